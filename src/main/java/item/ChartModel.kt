package item

import app.callbacks2.CircleItem

/** Header of the food detail list: the food's name, its summary line and the macro pie with its labels. */
class ChartModel : ItemModel(1) {
    @JvmField var foodName: String = ""
    @JvmField var description: String = ""
    @JvmField var slices: ArrayList<CircleItem> = ArrayList()
    @JvmField var energyText: String = ""
    @JvmField var proteinPercentText: String = ""
    @JvmField var fatPercentText: String = ""
    @JvmField var carbPercentText: String = ""
    // the user renamed the food
    @JvmField var edited: Boolean = false
    // lines the summary shows until it is tapped open
    @JvmField var maxLines: Int = 2
}
