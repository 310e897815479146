package app.selnozo

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.MealItem
import app.datacache.DataCache
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util2.formatFloatTrimmed
import calorie.DailyCalorieTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase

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

    /** A metric user's goal weight is shown in kilograms, as the page's kg label says: a 60 kg goal shows 60 formatted
     *  as the page formats it, not its pounds (132.28). The goal comes from the stored target through the cache, as the
     *  page finds it on resume. */
    @Test
    fun aMetricUsersGoalWeightIsShownInKilograms() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val prefs = FastingPrefs.getInstance(context)
        prefs.userGlobalUnit = WeightUnit.KG.value
        prefs.useCustomCalorie = false
        prefs.userTargetWeightInput = 60f
        try {
            val vm = FastingViewModel()
            vm.onInit(Intent(), null)
            shadowOf(Looper.getMainLooper()).idle()
            vm.onPause()
            assertEquals(context.getString(2131887941, 60f.formatFloatTrimmed()), vm.goalText.value)
        } finally {
            DataCache.stepGoalValue = 0f
            WeightRepository.instance = null
            AppDatabase.instance?.close()
            AppDatabase.instance = null
        }
    }
}
