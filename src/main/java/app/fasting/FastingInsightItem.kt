package app.fasting

/** The explore page's top entries, each opening its own list of articles. */
enum class FastingInsightItem {
    TREND_HELPFUL_1,
    TREND_HELPFUL_2,
    FASTING_ADVANCED_INSIGHTS
}
