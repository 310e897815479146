/*
 * Adapts several unrelated screen actions to one single-argument function type. The constructor's
 * kind picks a branch, target is cast to the class that branch expects, and arg is cast to that
 * branch's input. Kinds 1 to 4 do not use arg. Kind 5 either fills the step history list or starts
 * a finish coroutine. Any other kind stores an integer position in FastingPrefs and returns it;
 * all the other branches return Unit.
 */
package app.fasting.ui

import androidx.lifecycle.lifecycleScope
import app.ralvelor.HistoryItem
import app.ralvelor.StepRecordDelayCoroutine
import app.ralvelor.StepRecordFinishCoroutine
import app.data.StepsInfo
import app.fasting.prefs.FastingPrefs
import app.guide.DietSelectionFragment
import app.guide.FastingFragment
import app.guide.FastingTimeFragment
import app.guide.HasFastingFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import app.prefs.AppSettings
import app.util2.launchMain
import kotlinx.coroutines.CoroutineScope

// [kind] selects the action to run on [target].
class DispatchingCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each call is a single dispatch on kind, and a target or arg of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val value = arg as String
                (target as QuickPlanProcessingAfterFragment).reordHistoryHelper?.update(false)
            }
            1 -> (target as FastingFragment).setFastingStatus(true)
            2 -> (target as DietSelectionFragment).onBackPressed()
            3 -> (target as HasFastingFragment).handleBack()
            4 -> (target as FastingTimeFragment).saveTime(true)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val data = arg as List<StepsInfo>
                (target as StepRecordActivity).run {
                    // A non-empty list starts the delay coroutine and rebuilds the adapter from
                    // the data. An empty list leaves the adapter as it was and launches the finish
                    // coroutine instead.
                    if (data.isNotEmpty()) {
                        lifecycleScope.launchMain(StepRecordDelayCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                        historyAdapter.apply {
                            // Clearing first means items from an earlier result never remain
                            // beside the new ones. Each StepsInfo becomes one HistoryItem in list
                            // order, and notifyDataSetChanged then redraws the whole list.
                            items.clear()
                            data.forEach {
                                val item = HistoryItem(-1000)
                                item.stepsInfo = it
                                items.add(item)
                            }
                            notifyDataSetChanged()
                        }
                    } else {
                        lifecycleScope.launchMain(StepRecordFinishCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 5 ends up here, so target must be AppSettings and arg an
                // Int. For example, arg 3 saves useOtherAppPosition = 3 and returns 3 rather than
                // Unit.
                val position = arg as Int
                FastingPrefs.getInstance((target as AppSettings).applicationContext).useOtherAppPosition = position
                return position
            }
        }
        return Unit
    }
}
