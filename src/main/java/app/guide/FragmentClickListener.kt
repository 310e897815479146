/*
 * Forwards any click to the goal guide fragment as a choice of GoalType.Third, passing that type's
 * value to onGoalClicked.
 */
package app.guide

import android.view.View
import app.databinding.SettingsBinding5
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import app.model.GoalType

class FragmentClickListener(val fragment: GoalGuideFragment, val binding: SettingsBinding5) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onGoalClicked(GoalType.Third.value)
    }
}
