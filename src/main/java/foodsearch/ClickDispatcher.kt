/*
 * Routes a one-argument callback to an action picked by the integer kind fixed at construction,
 * casting the stored target to the type that kind expects. Branches save a new goal type and
 * broadcast it, page a guide forward, close guide steps, clear a dialog flag, toggle the fasting
 * calendar, total the checked food calories or forward a view tap. A target of the wrong type
 * fails with ClassCastException when invoked.
 */
package foodsearch

import app.callbacks.LocalChangeRecorder
import android.view.View
import app.analytics3.AnalyticsLogger
import app.model.GoalType
import app.fasting.prefs.FastingPrefs
import app.guide.CalorieGuideFragment
import app.guide.FastingStatusFragment
import app.guide.GuideDailyCalIntakeFragment
import app.guide.HasFastingBeforeFragment
import app.math.MathUtil
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.adapter.FoodSearchAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity

class ClickDispatcher(
    private val target: Any,
    private val kind:Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(input: Any?): Any? {
        val owner = target
        return when(kind){
            8 -> {
                val newGoal = input as GoalType
                val appSettings = target as AppSettings
                // Settings are updated before the goal type is written, then the change is
                // recorded and the user-data event is posted 10 ms later; this branch returns the
                // goal itself rather than Unit.
                appSettings.update()
                FastingPrefs.getInstance(appSettings.appContext).userGoalType = newGoal.goalType
                LocalChangeRecorder.recordNow("goal_type")
                LiveEventBus.get<Any>("EventUserDataChangedKey").postDelay(128, 10L)
                input
            }
            7 -> {
                val pageNum = 1
                val left = (owner as GuideDailyCalIntakeFragment)
                val binding = left.binding
                if (binding != null) {
                    val pager = binding.pager
                    if (pager != null) {
                        // Moves to page index 1 with smooth scrolling only when the binding and
                        // pager exist and the pager accepts user input; otherwise the call does
                        // nothing.
                        if (pager.isUserInputEnabled) {
                            pager.setCurrentItem(pageNum, true)
                        }
                    }
                }
                Unit
            }
            6 -> {
                (owner as HasFastingBeforeFragment).finishFlow(true)
                Unit
            }
            5 -> {
                (owner as FastingStatusFragment).animateOut(false)
                Unit
            }
            4 -> {
                (owner as CalorieGuideFragment).dismissView(false)
                Unit
            }
            3 -> {
                (owner as CreateFastRecordDialogActivity).dialogShown = false
                Unit
            }
            2 -> {
                val tempVar = owner as FastingCalendarPresenter
                // Passing the negated showing state hides a shown calendar and shows a hidden one.
                val isShowing = !(owner as FastingCalendarPresenter).isShowing
                tempVar.updateFastingState(isShowing,false)
                StringDecoder.decode("", "").logItemEvent()
                Unit
            }
            // unreachable merged case (only PremiumYazioActivity, which stays out, constructs kind 1)
            // 1 -> {
                // (owner as PremiumYazioActivity).handleAction(1)
                // Unit
            // }
            0 -> { input as ArrayList<*>
                val viewModel = owner as FoodSearchVm
                // Sums the checked foods' calories as doubles and rounds once, e.g. 120.4 and 80.3
                // give 200.7 before rounding; a null checked list stores null.
                viewModel.mealType.value =
                    viewModel.checkedFoods.value.let{ foods ->
                        foods?.let { list ->
                            MathUtil.roundToInt(list.sumOf { it.calories.toDouble() })
                        }
                    }
                Unit
            }
            else -> {
                // Every kind not matched above forwards the tapped view with position 1, doing
                // nothing when no handler is set.
                val view = input as View
                (owner as FoodSearchAdapter).tapWithPositionHandler?.invoke(view, 1)
                Unit
            }
        }
    }
}

private fun String.logItemEvent() = AnalyticsLogger.logItemEvent(this)
