/*
 * Forwards each click to the goal guide fragment's onGoalClicked with the GuideDefaults goal
 * value, whichever view was clicked.
 */
package app.guide

import android.view.View
import app.databinding.SettingsBinding5
import app.model.GoalType
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

class GuideClickListener2(
    val guidesFragment: GoalGuideFragment,
    val guidesBinding: SettingsBinding5
) : View.OnClickListener {

    override fun onClick(view: View) {
        val goal = GoalType.GuideDefaults.value
        guidesFragment.onGoalClicked(goal)
    }
}
