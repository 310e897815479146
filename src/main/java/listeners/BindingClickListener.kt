package listeners

import android.view.View
import app.databinding.SettingsBinding5
import app.model.GoalType
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

/** Merged click lambdas; kind 1 (the only one built): GoalGuideFragment's goal card 5 picks keeping fit. */
class BindingClickListener(val kind: Int, val fragment: GoalGuideFragment, val binding: SettingsBinding5) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.onGoalClicked(GoalType.KEEP_FIT.value)
        }
    }
}
