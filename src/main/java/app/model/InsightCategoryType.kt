package app.model

/** Category ids of insight articles (Article.categories[].id) that the explore lists sort by. */
enum class InsightCategoryType(@JvmField val id: Int) {
    AD(1),
    INGREDIENTS(2),
    RECIPE_INSTRUCTION(3),
    DISEASE_INSTRUCTION(4),
    NUTRITION(5),
    COMMUNITY(6),
    VIDEO(7);

    val code: Int get() = id
}
