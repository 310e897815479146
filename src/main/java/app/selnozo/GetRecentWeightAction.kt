package app.selnozo

import app.data.DayFoodRecord
import calorie.DailyCalorieTracker

/**
 * Kind 1: the calorie page's day figures once the calorie goal has been computed from the recent weight
 * (processFoodEatData asks for it when no computed goal is cached; with one cached it calls processCalculations itself).
 */
class GetRecentWeightAction(val owner: SelnoZoViewModel, val items: List<DayFoodRecord>, val kind: Int) : (DailyCalorieTracker) -> Unit {
    override fun invoke(calCalculator: DailyCalorieTracker) {
        owner.processCalculations(calCalculator, items)
    }
}
