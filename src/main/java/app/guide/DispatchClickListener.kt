/*
 * A click listener whose action depends on kind. With 0, it passes the goal option's id to a
 * GoalGuideFragment. Any other value opens the timeline at the FastingVo's start stamp. target and
 * payload must have the types the chosen branch casts them to.
 */
package app.guide

import android.view.View
import app.model.GoalType
import app.action.DailyFastingViewHolder
import app.flow.FastingVo
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

class DispatchClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val kind = kind
        val payload = payload
        val target = target

        when (kind) {
            0 -> {
                (target as GoalGuideFragment).onGoalClicked(GoalType.GOAL.id)
            }
            else -> {
                // If the view holder's fragment has no activity, the click does nothing.
                val it = (target as DailyFastingViewHolder).fragment.activity
                if (it != null) {
                    TimeLineActivity.start(it, (payload as FastingVo).startTimeLineStamp)
                }
            }
        }
    }
}
