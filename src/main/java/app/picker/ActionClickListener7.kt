/*
 * Sends one click to one of several screens, picked by the kind fixed when the listener is built.
 * The target is cast to the type that kind expects, so a wrong pairing fails with a
 * ClassCastException only when the view is clicked. Kind 1 does most of the work: it parses and
 * checks the weight field, logs a dated save event, and, if the value changed, starts a step-goal
 * task on the step detail view model before closing the dialog. The other kinds pass a fixed index
 * to a selection method, or set two meal-time codes and open the time picker.
 */
package app.picker

import app.bundle.BundleFactory
import app.text.StringDecoder
import android.view.View
import app.analytics3.AnalyticsEvents
import app.ui.SwitchFunction0
import app.ui.LazyViewFactory
import app.fasting.viewmodel.GuideListViewModel
import app.flow.HomeDailyFragment
import app.foodmodel.StepRecordRepository
import app.foodmodel.GetStepGoalByDayTask
import app.guide.DietSelectionFragment
import app.guide.GainWeightReasonFragment
import app.guide.OtherAppFragment
import app.guide.SpecialEventFragment
import app.minepage.StepGoalCallback
import app.model.DayType
import app.model.MealTimeType
import app.util2.InputUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import java.util.Calendar

/**
 * 通用 OnClickListener 适配器：主构造接收两个参数。
 * kind 决定路由，共享代码逻辑。
 */
class ActionClickListener7(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * The handled kinds are 0, 1, 3, 4, 5 and 6; every other value, including 2, falls to the
     * meal-time branch at the end.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val self = target as OptionsFragment
                // The callback is optional and nothing happens when it is unset; when it is set, a
                // null view throws because of the non-null assertion.
                self.onThirdClick?.invoke(view!!, self)
            }
            1 -> {
                val self = target as WeightEntryDialog
                // The value from before parsing is kept so that the check further down can tell
                // whether the user actually changed it.
                val orig = self.initialValue
                try {
                    val input = self.weightInput
                    // Empty or null text gives 0. Text that is not an integer, such as "12.5",
                    // throws inside toInt and is caught, so no assignment happens and initialValue
                    // keeps its earlier value.
                    self.initialValue =
                        if (input.text != null && input.text.length != 0) self.weightInput.text.toString().toInt() else 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Whether the parsed value is acceptable comes from a LazyViewFactory of kind 2
                // evaluated against this dialog, and its result is cast to Boolean.
                val validNow = LazyViewFactory(self, 2).invoke() as Boolean
                if (!validNow) {
                    // On a rejected value the dialog stays open; focus and selection return to the
                    // field only while the fragment is attached to an activity.
                    self.showStatus(2131100785, self.buildHintText())
                    if (self.activity != null) {
                        InputUtils.focusAndSelectAll(self.weightInput)
                    }
                } else {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = self.openedAt
                    // Calendar fields YEAR, MONTH and DAY_OF_MONTH are read from the time the
                    // dialog was opened; MONTH is zero-based, so one is added.
                    val year = cal.get(1)
                    val month = cal.get(2) + 1
                    val day = cal.get(5)
                    // Month and day are padded to two digits, so month index 0 becomes "01" and
                    // day 7 becomes "07", joined by underscores after the year.
                    val date = "${year}_${month.toString().padStart(2, '0')}_${day.toString().padStart(2, '0')}"
                    // The event name carries the saved value, so a value of 70 gives
                    // "click_save_70_" followed by the date string.
                    val eventName = "click_save_" + self.initialValue + "_" + date
                    val appContext = FastingApp.instance().applicationContext
                    AnalyticsEvents.logItemWithSuffix(
                        appContext,
                        BundleFactory.create("", "", appContext, "", ""),
                        eventName
                    )
                    // An unchanged value only closes the dialog; no step-goal task is started.
                    if (orig == self.initialValue) {
                        self.releaseHandler()
                    } else {
                        val listener = self.unitListener
                        if (listener != null) {
                            // The listener's owner is assumed to be a StepDetailActivity. With no
                            // view model, nothing is submitted and the dialog is still released
                            // below.
                            val detail = listener.owner as StepDetailActivity
                            detail.viewModel?.let { vm ->
                                val ds = vm.dataSource
                                val cbDate = vm.anchorTime
                                // The task looks up the step goal for the view model's anchor
                                // time, and the callback is given the newly entered value.
                                ds.runTask(StepGoalCallback(vm, self.initialValue), GetStepGoalByDayTask(cbDate, ds as StepRecordRepository<Any>, null))
                            }
                        }
                        self.releaseHandler()
                    }
                }
            }
            // unreachable merged case (no caller constructs kind 2; HomeDailyFragment's adapter has no today/selected-day members)
            // 2 -> {
                // val self = target as HomeDailyFragment
                // if (!self.dailyAdapter.isTodaySelected()) {
                    // val da = self.dailyAdapter
                    // if (!da.isTodaySelected()) {
                        // da.todayMillis = da.selectedMillis
                        // da.listener?.updateTimestamp(da.todayMillis)
                        // da.refresh()
                    // }
                // }
                // if (self.binding != null) {
                    // val today = self.binding?.viewPager
                    // val todayPage = self.pagePosition.position
                    // if (today != null && today.currentItem != todayPage) {
                        // today.setCurrentItem(todayPage)
                    // }
                // }
            // }
            3 -> {
                val self = target as DietSelectionFragment
                if (self.viewModel != null) {
                    // Index 6 is mapped to a diet type; a null mapping leaves the selection
                    // unchanged. SwitchClickListener uses index 5 for the same screen.
                    val dietType = GuideListViewModel.fromIndex(6)
                    if (dietType != null) self.setDietType(dietType)
                }
            }
            4 -> {
                val self = target as GainWeightReasonFragment
                // The fixed indices here (7, 3 and 5) are each one higher than the ones
                // SwitchClickListener passes to the same screens.
                self.selectItem(7)
            }
            5 -> {
                val self = target as SpecialEventFragment
                self.selectEvent(3)
            }
            6 -> {
                val self = target as OtherAppFragment
                self.selectPosition(5)
            }
            else -> {
                val self = target as MealTimeActivity
                // Weekend and first meal are assigned before showTimePicker is called, so both
                // codes are already set when the picker opens.
                self.dayCode = DayType.WEEKEND
                self.mealTimeCode = MealTimeType.FIRST_MEAL
                self.showTimePicker()
            }
        }
    }
}
