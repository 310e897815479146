/*
 * Click listener whose kind picks the action: 0 reports the goal to a GoalGuideFragment, any other
 * value opens a fasting result through the view holder.
 */
package app.guide

import android.view.View
import app.action.DailyFastingViewHolder
import app.flow.FastingVo
import app.model.GoalType
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

class ClickDispatcher2(
    val kind: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val goalIndex = GoalType.GOAL.index
                (target as GoalGuideFragment).onGoalClicked(goalIndex)
            }
            else -> {
                val holder = target as DailyFastingViewHolder
                // argument must be a FastingVo here; kind 0 ignores it.
                holder.openResultIfFinished(holder.owner, argument as FastingVo, 2)
            }
        }
    }
}
