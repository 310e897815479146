/*
 * Starts a step-count fetch for a time range on the IO dispatcher, first cancelling any earlier
 * sync scope held by the repository. A positive refresh interval runs a repeating loop in a new
 * scope that is stored back on the repository, so the next run can cancel it. Otherwise a one-shot
 * fetch is launched after recording the current time in syncEnd and logging an analytics event.
 * Results reach the callback from those coroutines.
 */
package app.foodmodel

import app.health.steps.ProviderHolder
import app.health.steps.RecentStepCoroutine
import app.health.steps.RecentStepLoopContinuation
import app.log.logException
import app.text.StringDecoder
import app.analytics3.AnalyticsLogger
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.foodmodel.StepRecordResultHandler as FeedingClockBindingBase

class StepRecordCoroutine(
	private val repo: StepRecordRepository<*>,
	private val refreshInterval: Long,
	private val beginTs: Long,
	private val endTs: Long,
	private val callback: FeedingClockBindingBase,
	private val syncEnd: Ref.LongRef,
	private val isToday: Boolean,
) {
    fun run() {
        try {
            val existing: CoroutineScope? = repo.syncJob
            // Cancelling the previous scope stops its loop, so two refresh loops do not both
            // deliver to a callback.
            if (existing != null) {
                existing.cancel()
            }
            // Zero or a negative interval takes the one-shot branch.
            if (refreshInterval > 0L) {
                repo.syncJob = CoroutineScope(Dispatchers.IO)
                val provider = ProviderHolder.instance
                val app = FastingApp.getInstance()
                val lifeScope = repo.syncJob!!
                lifeScope.launch(
                    Dispatchers.IO,
                    block = RecentStepLoopContinuation(provider, app, beginTs, endTs, callback, refreshInterval, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                // The caller's LongRef receives the current time, so it can see when this one-shot
                // fetch was started.
                syncEnd.element = System.currentTimeMillis()
                val provider = ProviderHolder.instance
                val app = FastingApp.getInstance()
                AnalyticsLogger.track(StringDecoder.decode("", ""))
                // This scope is not stored in syncJob, so a later run cannot cancel this fetch.
                CoroutineScope(Dispatchers.IO).launch(
                    block = { RecentStepCoroutine(beginTs, endTs, isToday, provider, app, callback).invokeSuspend() }
                )
            }
        } catch (e: Exception) {
            // Failures are logged and printed, and the callback gets nothing from this method.
            e.logException()
            e.printStackTrace()
        }
    }
}
