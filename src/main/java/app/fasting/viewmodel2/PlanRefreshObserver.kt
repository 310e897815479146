package app.fasting.viewmodel2

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * Second plan event of the fasts pages' view models (kind 1): the shown plan texts are refreshed, as
 * StartTimeViewModel's RefreshObserver and FastingHomeViewModel's observer do for their pages.
 */
class PlanRefreshObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val context = FastingApp.getInstance()
        when (owner) {
            is CustomStartTimeViewModel -> owner.refreshCustom(context)
            is FastingSummaryViewModel -> owner.refreshDisplay(context)
        }
    }
}
