package budget

import android.view.View
import app.fasting.DietPlan
import app.model.TimeFormat
import app.model.WeightUnit
import app.picker.BaseDialogFragment
import app.picker.BirthDayPickerDialog
import app.picker.HeightInputFragment
import app.picker.SelectionResult
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.DateUtils
import app.util2.requestFocusWhenWindowReady
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import java.util.Calendar

// The calorie budget page's picker results (CalorieBudgetEditActivity): each saves the picked value to the profile and
// has the page's figures worked out again (WeightViewModel.refreshData, as the unit picker's result does).

/** Age row: the birthday picked on the month / day / year wheels (values as BirthDayPickerDialog fills them). */
class BirthDayListener(private val activity: CalorieBudgetEditActivity) :
    (SelectionResult, SelectionResult, SelectionResult, BirthDayPickerDialog) -> Unit {
    override fun invoke(month: SelectionResult, day: SelectionResult, year: SelectionResult, dialog: BirthDayPickerDialog) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(BirthDayPickerDialog.valueAt(year), BirthDayPickerDialog.valueAt(month) - 1, BirthDayPickerDialog.valueAt(day))
        AppSettings.getInstance(activity).setBirthday(calendar.timeInMillis, true)
        dialog.releaseHandler()
        activity.viewModel?.refreshData(true)
    }
}

/** Height row: the height entered in the height dialog (as the personal data page's WeightPickerCallback saves it). */
class HeightInputListener(private val activity: CalorieBudgetEditActivity) : HeightInputFragment.HeightListener {
    override fun onHeightChanged(heightCm: Float, unit: WeightUnit) {
        AppSettings.getInstance(activity).setHeight(heightCm, unit.value, true)
        activity.viewModel?.refreshData(true)
    }
}

/** Time row: the clock picked on the middle wheel, in the order of TimeFormat.options(). */
class TimeFormatListener(private val activity: CalorieBudgetEditActivity) :
    (SelectionResult, SelectionResult, SelectionResult, BaseDialogFragment) -> Unit {
    override fun invoke(first: SelectionResult, second: SelectionResult, third: SelectionResult, dialog: BaseDialogFragment) {
        val formats = TimeFormat.values()
        if (second.index in formats.indices) AppSettings.getInstance(activity).setUserTimeFormat(formats[second.index])
        dialog.releaseHandler()
    }
}

/** Plan row: the diet picked on the middle wheel, in the order of the view model's planTypes. */
class PlanPickerListener(private val activity: CalorieBudgetEditActivity) :
    (SelectionResult, SelectionResult, SelectionResult, BaseDialogFragment) -> Unit {
    override fun invoke(first: SelectionResult, second: SelectionResult, third: SelectionResult, dialog: BaseDialogFragment) {
        val vm = activity.viewModel
        val plans: Array<DietPlan> = vm?.planTypes ?: arrayOf()
        if (second.index in plans.indices) AppSettings.getInstance(activity).saveDietType(plans[second.index])
        dialog.releaseHandler()
        vm?.refreshData(true)
    }
}

/** Weight row: today's weight saved from the weight dialog (as the BMI card's ChartSaveListener saves it). */
class WeightUnitListener(private val activity: CalorieBudgetEditActivity) : WeightInputDialog2.ResultCallback {
    override fun onResult(weight: Float, unit: WeightUnit) {
        val today = DateUtils.toDateCode(DateUtils.createCalendarDefault(null, 3))
        WeightRepository.get(activity).addOrUpdateUserWeight(activity, today, weight, unit, true) {
            activity.viewModel?.refreshData(true)
        }
    }
}

/** The page header (kind 0): puts the focus, and the keyboard, on the goal field. */
class WeightFocusListener(private val activity: CalorieBudgetEditActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding?.inputField?.requestFocusWhenWindowReady()
    }
}
