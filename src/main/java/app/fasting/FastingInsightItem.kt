package app.fasting

import valtaria.weightloss.fastingtracker.yazio.R

/** The explore page's top entries, each opening its own list of articles. */
enum class FastingInsightItem(
    // The entry card's title and icon (ImageTextBinding6).
    @JvmField val labelRes: Int,
    @JvmField val iconRes: Int
) {
    TREND_HELPFUL_1(R.string.trend_helpful_1, R.drawable.ic_trend_helpful_1),
    TREND_HELPFUL_2(R.string.trend_helpful_2, R.drawable.ic_trend_helpful_2),
    FASTING_ADVANCED_INSIGHTS(R.string.fasting_advanced_insights, R.drawable.ic_fasting_advanced_insights);
}
