/*
 * Click handler that opens the calculate screen for this row's day. It builds a CalculateInput
 * marked as coming from intake and stamped with the holder's timestamp, and does nothing once the
 * fragment has no activity.
 */
package app.action

import android.view.View
import app.flow.HomeDailyFragment
import calculation.CalculateInput
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity

class CalculateClickListener(
    private val host: HomeDailyFragment,
    private val holder: ItemViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        val activity = this.host.activity
        if (activity != null) {
            val calculateInput = CalculateInput()
            calculateInput.fromInTake = true
            calculateInput.timeStamp = this.holder.timestamp
            CalculateProcessActivity.Launcher.start(activity, calculateInput)
        }
    }
}
