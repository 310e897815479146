package item

/** One row of the food detail list; type picks its view: 1 chart header, 2 nutrient, 3 text block, 5 footer. */
open class ItemModel(@JvmField var type: Int = 0)
