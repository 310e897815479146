package app.prefs

import android.content.Context
import app.datacache.PlanFactory
import app.fasting.state.FastingState
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** The tests' fast in progress: a plan engine holding a plan of [type] that started at [start]. */
fun startedFast(context: Context, type: FastingPlanType, start: Long) = FastingPlanManager(context).apply {
    plan = PlanFactory.createPlan(context, type, start)
    cycleStart = plan.startTimestamp
    state = FastingState.STARTED
}
