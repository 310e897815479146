package guideflow

import android.view.View
import app.databinding.SettingsBinding5
import app.model.GoalType
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

// GoalGuideFragment's goal cards 4, 7 and 8: each picks the goal its card shows (card n holds the goal of value n - 1,
// as cards 1-3 and 6 do with app.guide's listeners).

class OptionFourClickListener(val fragment: GoalGuideFragment, val binding: SettingsBinding5) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onGoalClicked(GoalType.GET_STRONGER.value)
    }
}

/** Merged click lambdas; kind 0 (the only one built): card 7. */
class GuideItemClickListener(val kind: Int, val fragment: GoalGuideFragment, val binding: SettingsBinding5) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.onGoalClicked(GoalType.DETOX.value)
        }
    }
}

class OptionEightClickListener(val fragment: GoalGuideFragment, val binding: SettingsBinding5) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onGoalClicked(GoalType.LIVE_LONGER.value)
    }
}
