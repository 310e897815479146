package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.state.FastingState
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

// GoalSelectionStep: the position of the plan picked in the guide among the plan types (FastingPlanType.indexOf:
// -1 when none is picked; 6 is the custom plan)
fun AppSettings.planType(): Int = FastingPlanType.indexOf(fastingPlanType)

/**
 * ProfileSetupGuide's names for the plan engine's states (AppSettings.fastingStatus(); the first commit imported them
 * as status.FastingStatus). JUDGEMENT: NULL = no plan, INITING = the plan set up and waiting, COMPLETED = a fast of it
 * ended; the step counts when a fast or its eating window runs, as the other guide steps check IDLE/FASTING/EATING.
 */
object ProfileFastingStatus {
    @JvmField val NULL = FastingState.IDLE
    @JvmField val INITING = FastingState.PAUSED
    @JvmField val COMPLETED = FastingState.FINISHED
}
