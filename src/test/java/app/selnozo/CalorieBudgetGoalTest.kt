package app.selnozo

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.callbacks.SyncTimeCache
import app.fasting.prefs.FastingPrefs
import app.prefs.WeightRepository
import calorie.DailyCalorieTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase

/**
 * The calorie budget page's own goal (WeightViewModel.submitWeight): a goal of 500..10000 kcal is stored and switched on,
 * and the day's calorie goal is then that budget; a goal out of range is refused and the stored one stays. Storing it
 * runs the budget's first-commit setter (app.picker.ActionDispatcher 10), which refreshes the weights; the weight store
 * runs on an in-memory database in place of its hidden-named one.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieBudgetGoalTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun store() {
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun restore() {
        WeightRepository.instance = null
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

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

    /** A new budget's change time is noted for the cloud restore (job 66). */
    @Test
    fun newBudgetIsNotedForTheCloudRestore() {
        FastingPrefs.getInstance(context).customCaloryOfDay = 0
        val times = SyncTimeCache.getInstance(context).times
        times.remove("custom_calorie_budget_value")
        val page = WeightViewModel()
        page.inputText.value = "2100"
        page.submitWeight()
        assertEquals(2100, FastingPrefs.getInstance(context).customCaloryOfDay)
        assertNotNull(times["custom_calorie_budget_value"])
    }
}
