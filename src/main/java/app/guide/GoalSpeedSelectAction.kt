/*
 * Forwards a clicked position to the activity's view model as the new selection, if the view model
 * exists.
 */
package app.guide

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity

class GoalSpeedSelectAction(val activity: GuideGoalSpeedActivity) :
    Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        activity.viewModel?.updateSelection(position)
    }
}
