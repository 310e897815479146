/*
 * Asks the fasting view holder to schedule a refresh through the home fragment on each tap.
 */
package app.action

import android.view.View
import app.flow.HomeDailyFragment

class RefreshClickAction(
    private val owner: DailyFastingViewHolder,
    private val host: HomeDailyFragment
) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        owner.scheduleRefresh(host)
    }
}
