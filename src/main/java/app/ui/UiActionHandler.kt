package app.ui

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import app.guide.FastingHomeFragment
import app.guide.ProgressIntroFragment2
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity

/**
 * Results and clicks of several screens; [kind] picks the screen. Not the same class as
 * app.fasting.viewmodel2.UiActionHandler: the first commit builds both, with the same kinds, in one file.
 */
class UiActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // the BMR page's body-fat row, shown while no body fat is set (its value label opens the picker once one is,
            // picker.ActionHandler2 4): opens the body-fat picker, which starts at 0 for an unset value
            4 -> (target as BMRSetActivity).showBodyFatPicker()
            // the calorie budget page's weight dialog saved (SecondaryViewActionHandler 2): its figures are worked out again
            // from the new profile, as the unit picker's result reloads them (viewmodel2.UiActionHandler 4)
            5 -> (target as CalorieBudgetEditActivity).viewModel?.refreshData(value as Boolean)
            // the guide pages' header: ProgressIntroFragment2's back icon (its label skips), FastingHomeFragment's skip label
            // (its icon goes back, its summary button goes on)
            6 -> (target as ProgressIntroFragment2).onBackRequested()
            7 -> (target as FastingHomeFragment).refreshSelection(true)
            // afternoon reminder (one hour before the end), as the morning switch's result does
            10 -> if (value as Boolean) {
                val activity = target as NotificationsActivity
                val prefs = FastingPrefs.getInstance(activity)
                prefs.isOneHourBeforeEndNotificationOpen = !prefs.isOneHourBeforeEndNotificationOpen
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                activity.updateSwitchStates()
            }
        }
    }
}
