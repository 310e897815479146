package app.fasting.viewmodel2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.model.DayType
import app.model.FastingPlanState
import app.model.MealTimeType
import app.prefs.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import java.util.Calendar

/** Starting a quick fast: the page drafts the plan from today at the user's dinner time for the plan's hours; a new
 *  start time from the picker moves the whole fast, keeping its length. (The page's time texts use a hidden date
 *  pattern and come out empty.) */
@RunWith(RobolectricTestRunner::class)
class QuickFastStartViewModelTest {

    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FastingPrefs.getInstance(context).weekendMealTime = ""
    }

    @Test
    fun theDraftStartsAtDinnerAndKeepsItsLengthWhenMoved() {
        AppSettings.getInstance(context).saveMealTime(context, DayType.TODAY, MealTimeType.DINNER, 19 * hour + 30 * 60_000L)
        val page = Robolectric.buildActivity(QuickFastStartActivity::class.java).get()
        val vm = QuickFastStartViewModel().apply {
            draft = QuickFastStartViewModel.buildPlan(page, FastingPlanType.QUICK_FAST_18_6)
            plan.value = FastingPlanState.PLAN_18_6
        }
        val dinner = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals(dinner, vm.draft.startTimestamp)
        assertEquals(dinner + 18 * hour, vm.draft.endTimestamp)

        vm.setStartTime(context, dinner - 2 * hour)
        assertEquals(dinner - 2 * hour, vm.draft.periods[0].startTime)
        assertEquals(dinner + 16 * hour, vm.draft.periods[0].endTime)
        assertEquals(dinner + 16 * hour, vm.draft.endTimestamp)
    }
}
