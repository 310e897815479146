package app.prefs

/** What InsightRepository.loadInsights hands its load job to report with (the repository passes an empty one). */
fun interface InsightLoadCallback<T> {
    fun onLoaded(result: T)
}

/** The load jobs' (UpdateDataCoroutine, ApplyCacheCoroutine) type of that callback; the result is the refreshed cache. */
typealias InsightListener = InsightLoadCallback<InsightResponse?>

/** What a load reports: the refreshed cache. */
typealias InsightResponse = InsightViewVo
