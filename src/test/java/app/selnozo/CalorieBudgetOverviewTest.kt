package app.selnozo

import android.content.Intent
import app.data.MealItem
import app.datacache.DataCache
import app.text.StringDecoder
import calorie.DailyCalorieTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Calorie budget overview (job 63): a past day shows that day's stored kcal, rounded, in its title, then the page stops. */
@RunWith(RobolectricTestRunner::class)
class CalorieBudgetOverviewTest {

    private val before = DataCache.calCalculator

    @After
    fun restore() {
        DataCache.calCalculator = before
        DataCache.entryCache.clear()
    }

    @Test
    fun aPastDayShowsItsStoredBudget() {
        val yesterday = System.currentTimeMillis() - 86_400_000L
        DataCache.calCalculator = DailyCalorieTracker()
        DataCache.entryCache[DataCache.dayKey(yesterday)] = MealItem().apply { amount = 1649.6f; ratio = 30f }
        val vm = FastingViewModel()
        // the page's start time comes under its (hidden) extra key, read as the program reads it
        val intent = Intent().putExtra(StringDecoder.decode("", ""), yesterday)
        // it stops after the day's kcal and the title at the weight store, whose database name is hidden
        assertThrows(RuntimeException::class.java) { vm.onInit(intent, null) }
        assertFalse(vm.isToday.value!!)
        assertEquals("1650", vm.weightText.value)
        assertEquals("string_7f1200ad string_7f120744 1650", vm.titleSpan.value.toString())
    }

    /** The page labels the goal speed once the current and goal weights are known: BmiCalculator hands the goal's
     *  direction to PlanSearchAction 3, which reads it as the goal type. */
    @Test
    fun knownWeightsGiveTheGoalSpeedLabel() {
        val profile = FastingViewModel()
        profile.showWeightRange(80f, 70f)
        assertNotEquals("", profile.subtitleText.value)
    }
}
