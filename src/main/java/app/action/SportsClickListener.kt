/*
 * Click handler that opens the sports search for the holder's timestamp with the fixed arguments
 * -1 and true, and does nothing once the fragment has no activity.
 */
package app.action

import android.view.View
import app.flow.HomeDailyFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

class SportsClickListener(
    private val host: HomeDailyFragment,
    private val holder: ItemViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        val activity = this.host.activity
        if (activity != null) {
            SportsSearchActivity.SportsSearchLauncher.start(activity, this.holder.timestamp, -1, true)
        }
    }
}
