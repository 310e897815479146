package item

/** A nutrient row of the food detail list: name, amount for the chosen portion and its sub-nutrients. */
class DisplayItem : ItemModel(2) {
    @JvmField var name: String = ""
    @JvmField var amountText: String = ""
    @JvmField var ratio: Float = 1f
    @JvmField var children: ArrayList<SubNutrientItem>? = ArrayList()
}
