package valtaria.weightloss.fastingtracker.yazio.page.water

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.buildPackageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Drink-reminder popup (job 36), opened with the intent ReminderManager starts for a due reminder: it lays out its
 * close and log buttons, then stops loading today's intake at the water store's hidden database name (README). Close
 * closes it; the log button disables itself and starts the app's own action (its name is hidden, README) and closes.
 */
@RunWith(RobolectricTestRunner::class)
class DrinkReminderPopupTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun openPopup(): DrinkReminderActivity {
        val intent = Intent(context, DrinkReminderActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val controller = Robolectric.buildActivity(DrinkReminderActivity::class.java, intent)
        val stop = assertThrows(IllegalArgumentException::class.java) { controller.create() }
        assertTrue(stop.message!!.contains("empty name"))
        return controller.get()
    }

    @Test
    fun closeAndLogButtonsAreWiredBeforeTheWaterStoreStop() {
        val closed = openPopup()
        closed.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(closed.isFinishing)

        val logged = openPopup()
        val button = logged.buttonLazy.value as View
        button.performClick()
        assertFalse(button.isEnabled)
        val started = shadowOf(logged).nextStartedActivity
        assertEquals(logged.buildPackageAction(""), started.action)
        assertEquals(logged.packageName, started.`package`)
        assertTrue(logged.isFinishing)
    }
}
