package app.model

/**
 * One page of the sport search: its title, which list it shows ([kind]: 0 personal, 1 recent,
 * 2 sports, 3 search results) and its rows.
 */
class DayViewModel {
    @JvmField var title: String = ""
    var kind: Int = 0

    @JvmField
    var items: ArrayList<DataItem>? = null

    fun getItems(): ArrayList<DataItem>? = items

    fun items(): ArrayList<DataItem>? = items

    @JvmField var iconRes: Int = 0
    var actionText: String = ""

    // the personal and recent pages fill the same rows
    var customItems: ArrayList<DataItem>?
        get() = items
        set(value) {
            items = value
        }
    var recentItems: ArrayList<DataItem>?
        get() = items
        set(value) {
            items = value
        }

    // the other names callers read the list kind under
    var pageType: Int
        get() = kind
        set(value) {
            kind = value
        }
    var type: Int
        get() = kind
        set(value) {
            kind = value
        }

    // The list header binding (ImageListBinding2): mode 0 shows three section lists one after another, any other
    // mode the single list (the search pages fill that one).
    @JvmField var mode: Int = 1
    @JvmField var firstItems: ArrayList<DataItem>? = null
    @JvmField var secondItems: ArrayList<DataItem>? = null
    @JvmField var thirdItems: ArrayList<DataItem>? = null

    fun displayItems(): ArrayList<DataItem>? = if (mode == 0) {
        ArrayList<DataItem>().apply {
            firstItems?.let { addAll(it) }
            secondItems?.let { addAll(it) }
            thirdItems?.let { addAll(it) }
        }
    } else {
        items
    }
}
