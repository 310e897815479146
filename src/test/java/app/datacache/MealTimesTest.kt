package app.datacache

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.model.DayType
import app.model.MealTimeType
import app.prefs.AppSettings
import android.os.Looper
import android.view.View
import app.picker.MealTimeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/**
 * Meal times (job 89): a time the picker saves (AppSettings.saveMealTime with the page's day) is kept for that day
 * only, the page reads it back, and the plan suggested from today's breakfast/dinner gap follows it.
 */
@RunWith(RobolectricTestRunner::class)
class MealTimesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val hour = 3_600_000L

    @After
    fun defaults() {
        FastingPrefs.getInstance(context).workDayMealTime = ""
        FastingPrefs.getInstance(context).weekendMealTime = ""
    }

    @Test
    fun savedTimeIsKeptPerDayAndMovesThePlan() {
        defaults()
        val settings = AppSettings.getInstance(context)
        assertEquals(FastingPlanType.QUICK_FAST_12_12, MealTimes.MealTimeStore.getPlanType(context)) // 19:00 -> 7:00

        settings.saveMealTime(context, DayType.TOMORROW, MealTimeType.LUNCH, 13 * hour + hour / 2)
        settings.saveMealTime(context, DayType.TODAY, MealTimeType.DINNER, 17 * hour)

        assertEquals(13 * hour + hour / 2, settings.planTimes.lunchMillis)
        assertEquals(12 * hour, settings.todayTime.lunchMillis)
        assertEquals(17 * hour, settings.todayTime.dinnerMillis)
        assertEquals(19 * hour, settings.planTimes.dinnerMillis)
        assertEquals(7 * hour, settings.getMealTimeMillis(DayType.TODAY, MealTimeType.BREAKFAST))
        assertEquals(FastingPlanType.QUICK_FAST_14_10, MealTimes.MealTimeStore.getPlanType(context)) // 17:00 -> 7:00
    }

    /** The page's meal cards (the meal-time layout's cards, under the ids the page looks up) open the time picker for
     *  their day and meal at the time kept for it. */
    @Test
    fun aMealCardOpensThePickerAtItsTime() {
        defaults()
        AppSettings.getInstance(context).saveMealTime(context, DayType.TODAY, MealTimeType.DINNER, 17 * hour)
        val controller = Robolectric.buildActivity(MealTimeActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val page = controller.get()
        page.onViewBound() // what the page's start runs once its binding exists
        page.findViewById<View>(R.id.mTodayDinnerTime).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.supportFragmentManager.fragments.filterIsInstance<MealTimeFragment>().single()
        assertEquals(MealTimeType.DINNER, picker.mealType)
        assertEquals(17 * hour, picker.mealId)
    }
}
