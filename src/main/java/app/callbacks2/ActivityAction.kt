package app.callbacks2

import android.app.Activity
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

/** Action run after a dialog or request ends; [kind] selects what is done with [target]. */
class ActivityAction(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            3 -> {
                // discard dialog closed
                val dialogItem = StringDecoder.decode("", "")
                val activity = target as ResultActivity
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "discard_fasting_dialog_" + dialogItem)
            }
            // the settings hub's restore has ended: its loading is hidden
            4 -> (target as SettingActivity).viewModel?.hideLoading()
            // camera permission refused (scan screen): the screen closes
            5 -> (target as Activity).finish()
        }
    }
}
