/*
 * Fetches today's latest step record and broadcasts it on LiveEventBus, but only when the step
 * count or daily goal differs from the last broadcast. Object initialisation subscribes an
 * observer, prepares ProviderHolder and, if a provider is available, starts the first fetch. Later
 * fetches go through StepLoopHelper.fetchLatestStep.
 */
package app.util2

import app.callbacks3.ResultCallback2
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.health.steps.ProviderHolder
import app.log.logCommon
import app.text.StringDecoder
import app.ui.CalendarRequestHandler
import app.upload.ProviderFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar

object StepLoopFetcher {

    @JvmField
    var lastStep: StepRecordWithGoal? = null
    /**
     * The provider is built from ProviderFactory(3) on the first read of value.
     */
    @JvmField
    val fetcherLazy = lazy(ProviderFactory(3))
    /**
     * Guards against overlapping fetches: it is set before the load starts, and while it is true
     * fetchLatestStep only logs and returns.
     */
    @JvmField
    var fetching = false

    init {
        LiveEventBus.get(StringDecoder.decode("", "")).observeForever(
            BooleanObserver()
        )
        ProviderHolder.instance(FastingApp.getApp())
        if (ProviderHolder.isAvailable(FastingApp.getApp())) {
            logDebug(StringDecoder.decode("", ""), null)
            StepLoopHelper.fetchLatestStep()
        }
    }

    object StepLoopHelper {
        @JvmStatic
        fun fetchLatestStep() {
            if (fetching) {
                logDebug(StringDecoder.decode("", ""), null)
                return
            }
            ProviderHolder.instance(FastingApp.getApp())
            fetching = true
            // The end time comes from a calendar set to today at 23:59 in the default time zone.
            fetcherLazy.value.loadStepRecords(
                CalendarRequestHandler.toMillis(
                    Calendar.getInstance().also {
                        it.timeInMillis = System.currentTimeMillis()
                        it[Calendar.HOUR_OF_DAY] = 23
                        it[Calendar.MINUTE] = 59
                    }, 13, 59, 14, 999
                ), 1, true, 30000L, false,
                object : ResultCallback2<Any?> {
                    override fun onStart() {
                    }

                    override fun onError(throwable: Throwable) {
                    }

                    override fun onSuccess(searchState: SearchState?) {

                        // Because let is inline, the return statements inside these lambdas leave
                        // onSuccess itself.
                        searchState?.foods?.let {
                            if (it.isEmpty()) {
                                StringDecoder.decode("", "").logCommon()
                                return
                            }
                            val item = it[0]
                            lastStep?.let {
                                // A record that matches lastStep in both steps and dailyGoal is
                                // dropped, so observers see each distinct value once.
                                if (it.stepInfo.steps == item.stepInfo.steps && it.dailyGoal == item.dailyGoal) {
                                    return
                                }
                            }
                            lastStep = item
                            LiveEventBus.get(StringDecoder.decode("", "")).post(item)
                            "StepLoopFetcher,今天最新的步数：${item.stepInfo.steps}${item.dailyGoal}".logCommon()
                        }
                    }

                }

            )
        }
    }
}
