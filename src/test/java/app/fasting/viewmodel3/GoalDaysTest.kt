package app.fasting.viewmodel3

import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.model.FastingSpeed
import app.model.WeightUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Days to the goal weight (the personal plan's goal date and the weight card, job 9): the weight to go over the
 *  chosen speed's weekly rate in the user's unit, times 7, rounded up to a whole day; 28 when already there. */
@RunWith(RobolectricTestRunner::class)
class GoalDaysTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private var unit = 0
    private var speed = 0

    @Before
    fun keep() {
        unit = FastingPrefs.getInstance(context).userGlobalUnit
        speed = FastingPrefs.getInstance(context).userReachGoalLevel
    }

    @After
    fun reset() {
        FastingPrefs.getInstance(context).userGlobalUnit = unit
        FastingPrefs.getInstance(context).userReachGoalLevel = speed
    }

    private fun days(unit: WeightUnit, from: Float, to: Float): Int {
        FastingPrefs.getInstance(context).userGlobalUnit = unit.value
        FastingPrefs.getInstance(context).userReachGoalLevel = FastingSpeed.RAPID_END.level // 0.5 kg / 1 lb a week
        return OnboardingViewModel2.Helper.computeDayCount(context, from, to)
    }

    @Test
    fun weightToGoOverTheWeeklyRate() {
        assertEquals(140, days(WeightUnit.KG, 80f, 70f))
        assertEquals(140, days(WeightUnit.KG, 70f, 80f)) // gaining at the same step
        assertEquals(70, days(WeightUnit.LB, 180f, 170f))
        assertEquals(2, days(WeightUnit.KG, 80f, 79.9f)) // 1.4 days
        assertEquals(28, days(WeightUnit.KG, 80f, 80f))
    }
}
