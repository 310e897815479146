package app.topics

/**
 * The article topics the insight repository files its lists by (Article.categories[].id), in the order of
 * InsightViewVo's lists that ApplyCacheCoroutine clears and refills. The server's category ids are not in the
 * app: these ids are placeholders, kept apart from InsightCategoryType's (the recipe sub-categories).
 */
enum class InsightTopic(@JvmField val id: Int) {
    BASICS(8),
    NUTRITION(9),
    SCIENCE(10),
    WEIGHT_LOSS(11),
    HEALTH(12),
    LIFESTYLE(13),
    MINDSET(14)
}
