package app.ui.listeners

import android.app.NotificationManager
import android.view.LayoutInflater
import app.databinding.SettingsListBinding2
import app.fasting.prefs.FastingPrefs
import app.model.NotificationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationBarActivity

/**
 * Status-bar notification toggle (job 87): the row's click turns the resident notification off, on again while
 * notifications are allowed, and otherwise sends the user to the notification settings and waits for the return.
 * (The page binds through the app's mapper, which stops at hidden tags: its binding is made from its layout here.)
 */
@RunWith(RobolectricTestRunner::class)
class NotificationBarSwitchTest {

    private lateinit var page: NotificationBarActivity

    @After
    fun onAgain() {
        FastingPrefs.getInstance(page).isProcessingNotificationOpen = true
    }

    @Test
    fun clickTogglesTheResidentNotification() {
        page = Robolectric.buildActivity(NotificationBarActivity::class.java).get()
        val row = SettingsListBinding2(null, LayoutInflater.from(page).inflate(R.layout.layout_7f0d0053, null))
        val click = DispatchClickListener(1, row, page)
        val prefs = FastingPrefs.getInstance(page)
        prefs.isProcessingNotificationOpen = true

        click.onClick(row.switchButton)
        assertFalse(prefs.isProcessingNotificationOpen)
        click.onClick(row.switchButton)
        assertTrue(prefs.isProcessingNotificationOpen)

        prefs.isProcessingNotificationOpen = false
        shadowOf(page.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        click.onClick(row.switchButton)
        assertFalse(prefs.isProcessingNotificationOpen)
        assertEquals(NotificationType.NOTIFICATION_BAR, page.pendingSource)
        assertNotNull(shadowOf(page).nextStartedActivity)
    }
}
