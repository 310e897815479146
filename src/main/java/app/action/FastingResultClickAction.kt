/*
 * Handles taps on the daily fasting card. On a first bind, it schedules a refresh and logs an
 * event chosen from the plan manager's state and the saved history. After that, a record with a
 * non-negative id either refreshes while still processing or opens its result screen. A negative
 * id opens the dialog for creating a new record on the fragment's selected date. Every branch logs
 * analytics, and several ask the owner to check whether today's fast is recorded.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsLogger
import app.flow.HomeDailyFragment

import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.fasting.state.FastingState
import app.common.FeatureFlags
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity

class FastingResultClickAction(
    private val owner: DailyFastingViewHolder,
    private val host: HomeDailyFragment,
    private val view: View
) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        // Without fasting data the tap does nothing, even on a first bind.
        val fasting = owner.fastingData ?: return
        if (owner.firstBind) {
            owner.scheduleRefresh(host)
            val context = view.context
            val manager = FastingPlanManager.Companion
            val history = manager.getInstance(context)
            // In the idle state, the logged event depends on whether any fasting history exists.
            if (history.state == FastingState.IDLE) {
                val list = FastingHistoryRepository.getInstance(view.context).histories
                var label: String
                if (list.size > 0) {
                    label = StringDecoder.decode("", "")
                    AnalyticsLogger.logItemEvent(label)
                } else {
                    label = StringDecoder.decode("", "")
                    AnalyticsLogger.logItemEvent(label)
                }
                owner.checkTodayFastRecorded()
            } else {
                val status = manager.getInstance(view.context)
                // The plan manager's phase decides between logging a typed-content event and
                // checking today's record.
                if (FeatureFlags.isActive(status.phase)) {
                    var label = StringDecoder.decode("", "")
                    AnalyticsLogger.logItemEvent(label)
                    FastingApp.AppHolder.getInstance().applicationContext
                    AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    var label = StringDecoder.decode("", "")
                    AnalyticsLogger.logItemEvent(label)
                    owner.checkTodayFastRecorded()
                }
            }
            return
        }
        // existing record present
        if (fasting.id >= 0L) {
            // A record that is still being processed only refreshes and logs, without opening its
            // result.
            if (fasting.isProcessing) {
                owner.scheduleRefresh(host)
                var label = StringDecoder.decode("", "")
                AnalyticsLogger.logItemEvent(label)
                FastingApp.AppHolder.getInstance().applicationContext
                AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return
            }
            val context: Context = host.activity ?: return
            // Opens the result screen for this record id, with quick-check turned off.
            ResultActivity.start(context, 2, fasting.id, 0, checkQuick = false)
            AnalyticsLogger.logItemEvent(StringDecoder.decode("", ""))
            owner.checkTodayFastRecorded()
        } else {
            // create new record
            val context: Context = host.activity ?: return
            CreateFastRecordDialogActivity.DEFAULT_VALUE
            val date = host.selectedDate
            val intent = Intent(context, CreateFastRecordDialogActivity::class.java)
            // The selected date and a true flag are passed as extras to the creation dialog.
            intent.putExtra(StringDecoder.decode("", ""), date)
            intent.putExtra(StringDecoder.decode("", ""), true)
            context.startActivity(intent)
            AnalyticsLogger.logItemEvent(StringDecoder.decode("", ""))
            AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }
}
