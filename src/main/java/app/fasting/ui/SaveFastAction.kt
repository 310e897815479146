package app.fasting.ui

import androidx.fragment.app.FragmentActivity
import app.analytics.EventLogger
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

class SaveFastAction(
    private val activity: FragmentActivity,
    private val fragist: FastsFragment2
) : () -> Unit {

    override fun invoke() {
        fragist.viewModel?.let {
            FastingPlanManager.getInstance(activity).reset(activity, null)
        }
        EventLogger.log(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
}
