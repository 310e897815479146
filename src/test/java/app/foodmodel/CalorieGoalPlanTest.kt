package app.foodmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.model.FastingSpeed
import app.util2.DateUtils
import calorie.DailyCalorieTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The calorie plan from the personal data and goal speed (SaveCalorieRecordAction -> CalorieCalculatorCallback ->
 * DailyCalorieTracker): energy requirement by sex, weight, height, age (30) and activity, less the daily deficit that
 * reaches the target at the chosen kg per week, or plus the surplus when the target is above the weight.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieGoalPlanTest {

    private fun plan(male: Boolean, targetKg: Float): Double {
        FastingPrefs.getInstance(ApplicationProvider.getApplicationContext()).apply {
            keepLegacyActivityFactor = false
            userGender = if (male) 1 else 0
            userHeightInput = 180f
            userActivityLevel = "AVERAGE"
            userTargetWeightInput = targetKg
            userBirthDay = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis()) - 10_957L * 86_400_000L
        }
        var kcal = 0.0
        SaveCalorieRecordAction(FastingSpeed.RAPID_END) { tracker: DailyCalorieTracker ->
            kcal = tracker.computeDayCalories(true)
        }.invoke(80f)
        shadowOf(Looper.getMainLooper()).idle()
        return kcal
    }

    @Test
    fun requirementBySexWithTheDeficitOrSurplusOfTheGoalSpeed() {
        assertEquals(3181.0 - 551.156, plan(true, 70f), 0.01)
        assertEquals(3181.0 + 551.156, plan(true, 90f), 0.01)
        assertEquals(2757.0 - 551.156, plan(false, 70f), 0.01)
    }

    @Test
    fun aTenthOfAKiloIsKeptInTheWeight() {
        var grams = 0.0
        SaveCalorieRecordAction(FastingSpeed.RAPID_END) { tracker: DailyCalorieTracker ->
            grams = tracker.params.weightGrams
        }.invoke(70.1f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(70100.0, grams, 0.001)
    }
}
