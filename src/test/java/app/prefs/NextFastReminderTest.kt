package app.prefs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datacache.PlanFactory
import app.fasting.state.FastingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** In the eating window, the "remind me of the next fast" picker opens at the user's time, else at the window's end
 *  (12 hours after a custom fast), and never less than a minute ahead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NextFastReminderTest {

    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun eatingAfter(type: FastingPlanType, fastHours: Long, endedHoursAgo: Long = 0): FastingPlanManager {
        val now = System.currentTimeMillis()
        val record = FastingPlanManager(context).apply {
            plan = PlanFactory.createPlan(context, type, now - (fastHours + endedHoursAgo) * hour)
            state = FastingState.STARTED
        }.buildRecord()
        record.userEndTimestamp = now - endedHoursAgo * hour
        return FastingPlanManager(context).apply {
            state = FastingState.IDLE; quickPending = true; remindTime = 0
            updateAfterProcessing(context, record, true)
        }
    }

    @Test
    fun nextFastReminderDefaults() {
        val standard = eatingAfter(FastingPlanType.QUICK_FAST_16_8, 16)
        assertEquals(standard.cycleStart + 8 * hour, standard.nextNotifyTime())

        val custom = eatingAfter(FastingPlanType.QUICK_FAST_CUSTOM, 2)
        assertEquals(custom.cycleStart + 12 * hour, custom.nextNotifyTime())
        custom.remindTime = System.currentTimeMillis() + 3 * hour
        assertEquals(custom.remindTime, custom.nextNotifyTime())

        val windowOver = eatingAfter(FastingPlanType.QUICK_FAST_16_8, 16, endedHoursAgo = 10)
        val before = System.currentTimeMillis()
        assertTrue(windowOver.nextNotifyTime() - before in 60_000L..65_000L)
    }
}
