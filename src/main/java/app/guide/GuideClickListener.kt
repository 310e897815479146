/*
 * Forwards any click to the GoalGuideFragment by calling onGoalClicked with GoalType.GOAL's value,
 * so which view was clicked makes no difference.
 */
package app.guide

import android.view.View
import app.databinding.SettingsBinding5
import app.model.GoalType
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

class GuideClickListener(
    val guidesFragment: GoalGuideFragment,
    val goal: SettingsBinding5,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val status = GoalType.GOAL.value
        guidesFragment.onGoalClicked(status)
    }
}
