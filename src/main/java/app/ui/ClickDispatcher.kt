package app.ui

import android.view.View
import app.picker.SettingsFragment
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingCongratulationsActivity

/**
 * Click listener that runs the action selected by [kind] on the captured [target]; 3: the page's
 * close control (the congratulations page closes and tells the fasting page, the calories page goes back);
 * 1: the rate dialog's view that closes it (the same view id closes NumberPickerDialog).
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (target) {
            is FastingCongratulationsActivity -> target.finishAndNotify()
            is CaloriesDetailActivity -> target.onBackPressed()
            is SettingsFragment -> target.releaseHandler()
        }
    }
}
