package valtaria.weightloss.fastingtracker.yazio.service

import android.app.Application
import android.app.Notification
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.fasting.state.FastingState
import app.prefs.FastingPlanManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/** The ongoing fasting timer: the service runs in the foreground with the fast's timer notification (id 6133, opening
 *  the main screen), and takes it down once the notification-bar switch is off; with no fast it offers to start one. The timer's ticks are not run here:
 *  each one refreshes the day's water record, whose database has a hidden name (README). */
@RunWith(RobolectricTestRunner::class)
class FastingProcessingServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        FastingProcessingService.isForeground = false
    }

    @After
    fun tearDown() {
        FastingPrefs.getInstance(context).isProcessingNotificationOpen = true
        FastingPlanManager.instance = null
        FastingProcessingService.isForeground = false
        FastingProcessingService.isRunning = false
    }

    @Test
    fun aRunningFastShowsItsTimerInTheForegroundUntilTheSwitchIsOff() {
        FastingPlanManager.instance = startedFast(context, FastingPlanType.QUICK_FAST_16_8, System.currentTimeMillis() - 2 * 3_600_000L)
            .apply { updateProcessingState(context) }
        val controller = Robolectric.buildService(FastingProcessingService::class.java).create()
        val service = shadowOf(controller.get())
        assertTrue(FastingProcessingService.isRunning)
        assertEquals(6133, service.lastForegroundNotificationId)
        val notification = service.lastForegroundNotification
        assertEquals("fasting_resident_reminder2", notification.channelId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(2131558744, notification.contentView.layoutId) // the fasting timer's layout, not the idle/eating card
        val card = notification.contentView.apply(context, null) // the timer card as the shade draws it
        assertEquals(context.getString(2131886685), card.findViewById<TextView>(2131364541).text.toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(101, opens.getIntExtra("ei_f", 0))

        FastingPrefs.getInstance(context).isProcessingNotificationOpen = false
        controller.get().showFastingNotification() // what each tick of the timer does
        assertTrue(service.isForegroundStopped)
        controller.destroy()
        assertFalse(FastingProcessingService.isRunning)
    }

    @Test
    fun withNoFastTheNotificationOffersToStartOne() {
        FastingPlanManager.instance = FastingPlanManager(context).apply { state = FastingState.IDLE }
        val controller = Robolectric.buildService(FastingProcessingService::class.java).create()
        val layouts = setOf(R.layout.i_widget_habit_layout_size2, R.layout.i_widget_habit_layout_small_2, R.layout.i_widget_habit_layout_small_1)
        val card = shadowOf(controller.get()).lastForegroundNotification.contentView
        assertTrue(card.layoutId in layouts) // the "start a fast" card
        assertEquals(context.getString(2131886677), card.apply(context, null).findViewById<TextView>(R.id.sell_habit_subtitle).text.toString())
        controller.destroy()
    }
}
