/*
 * Forwards a click on the view it is set on to GoalGuideFragment.onGoalClicked, passing the value
 * of GoalType.first.
 */
package app.guide

import android.view.View
import app.model.GoalType
import app.databinding.SettingsBinding5
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

class ItemClickListener(
    private val guidesPage: GoalGuideFragment,
    private val binding: SettingsBinding5
) : View.OnClickListener {
    override fun onClick(view: View) {
        guidesPage.onGoalClicked(GoalType.first.value)
    }
}
