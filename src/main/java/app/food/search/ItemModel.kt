package app.food.search

import app.data.Food

/**
 * One row of the food search list: the food with its title and amount line.
 */
class ItemModel {
    @JvmField
    var title: String = ""

    @JvmField
    var subtitle: String = ""

    @JvmField
    var food: Food? = null

    // the spellings the search view model sets the title and the amount line under
    var name: String
        get() = title
        set(value) { title = value }
    var description: String
        get() = subtitle
        set(value) { subtitle = value }
}
