package app.fasting

/** The explore page's top entries, each opening its own list of articles. */
enum class FastingInsightItem {
    TREND_HELPFUL_1,
    TREND_HELPFUL_2,
    FASTING_ADVANCED_INSIGHTS;

    // The entry card's title and icon (ImageTextBinding6). No resources are given for the three entries: 0 each.
    @JvmField val labelRes: Int = 0
    @JvmField val iconRes: Int = 0
}
