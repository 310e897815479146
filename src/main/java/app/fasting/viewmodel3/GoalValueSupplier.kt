package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * The goal picked in the guide, as stored (FastingPrefs.userGoalType, -1 before one is picked): the goal-status page
 * (FastingStatusViewModel2) switches its texts on it by the goal ids, as ChoiceViewModel does.
 */
class GoalValueSupplier(private val owner: FastingStatusViewModel2) : () -> Any {
    override fun invoke(): Any = FastingPrefs.getInstance(FastingApp.getInstance()).userGoalType
}
