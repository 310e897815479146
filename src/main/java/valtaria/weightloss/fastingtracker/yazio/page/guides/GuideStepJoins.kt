package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.model.GoalType
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

// GoalSelectionStep: the position of the plan picked in the guide among the plan types (FastingPlanType.indexOf:
// -1 when none is picked; 6 is the custom plan)
fun AppSettings.planType(): Int = FastingPlanType.indexOf(fastingPlanType)

/**
 * ProfileSetupGuide's names for the goals it shows the goals-are-waving page for: the first commit read them from the
 * same AppSettings.fastingStatus and status.FastingStatus as PlanChoiceGuide/RecoveryGuide, whose COMPLETED is losing
 * weight. The page (FastingHintsViewModel) words its hints by the goal (losing, gaining weight, else); JUDGEMENT: the
 * other two are the weight goals WeightProgressViewModel counts with it (gain, keep); which is INITING the sources don't say.
 */
object ProfileFastingStatus {
    @JvmField val NULL = GoalType.MAINTAIN_WEIGHT
    @JvmField val INITING = GoalType.GAIN_WEIGHT
    @JvmField val COMPLETED = GoalType.COMPLETED
}
