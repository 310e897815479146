package app.selnozo

import calorie.DailyCalorieTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The calorie budget page's own goal (WeightViewModel.submitWeight): a goal of 500..10000 kcal is stored and switched on,
 * and the day's calorie goal is then that budget; a goal out of range is refused and the stored one stays.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieBudgetGoalTest {

    @Test
    fun budgetInRangeBecomesTheDayGoalAndOutOfRangeIsRefused() {
        val page = WeightViewModel()
        page.inputText.value = "1800"
        page.submitWeight()
        assertEquals(1800.0, DailyCalorieTracker().computeDayCalories(false), 0.0)
        page.inputText.value = "400"
        page.submitWeight()
        page.inputText.value = "10001"
        page.submitWeight()
        assertEquals(1800.0, DailyCalorieTracker().computeDayCalories(false), 0.0)
    }
}
