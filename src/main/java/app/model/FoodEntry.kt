package app.model

/** One page of the food search pager (recent, favorites, custom foods or the search results). */
class FoodEntry {
    var title: String? = null
    @JvmField var items: ArrayList<BadgeModel>? = null
    // the page's rows as the check-click handler names them
    val badges: ArrayList<BadgeModel>? get() = items

    fun setTitleText(text: String) {
        title = text
    }
}
