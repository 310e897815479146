/*
 * Runs two debug notification triggers and reads what Robolectric's shadow NotificationManager
 * recorded. The first is a preview click listener that posts a reminder's notification, mirrors it
 * on the page and disables reminder 1. The second is a debug handler whose notification, under a
 * forced SDK level of 30, carries the collapsed resident layout. The @After hook turns reminder 1
 * back on because the preview leaves it off in state that later tests share.
 */
package valtaria.weightloss.fastingtracker.yazio.base.test

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.handlers.InsightClickListener2
import app.handlers.NotificationDebugHandler
import app.prefs.FastingReminderManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Notification previews (job 117): a preview button posts the reminder's notification (id 6122) with one of the
 * reminder's texts, shows the same title and text on the page, and switches that reminder off. (The page binds through the app's mapper, which
 * stops at hidden tags: its layout is set here without the binding.)
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreviewTest {

    @After
    fun reminderOnAgain() {
        // FindReminder returns shared static state, so without this step a later test would start
        // with reminder 1 disabled.
        FastingReminderManager.findReminder(1)!!.enabled = true
    }

    @Test
    fun previewPostsTheRemindersNotification() {
        val page = Robolectric.buildActivity(NotificationDebugActivity::class.java).get()
        page.setContentView(R.layout.activity_demo_notification)

        // With 0 as its second argument, the listener posts under id 6122 on channel
        // fasting_reminder_cir2, as the assertions below read back.
        InsightClickListener2(page, 0).onClick(View(page))

        val posted = shadowOf(page.getSystemService(NotificationManager::class.java)).getNotification(6122)
        val title = posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        val text = posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertEquals("fasting_reminder_cir2", posted.channelId)
        assertTrue(title.isNotEmpty() && text.isNotEmpty())
        // The preview view holds the title and text joined by one newline, so both must match the
        // posted extras exactly.
        assertEquals("$title\n$text", page.findViewById<TextView>(R.id.notification_preview).text.toString())
        assertFalse(FastingReminderManager.findReminder(1)!!.enabled)
    }

    @Test
    fun debugNotificationBelowApi31ShowsTheCollapsedLayout() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val sdk = Build.VERSION.SDK_INT
        // Forcing SDK_INT to 30 takes the pre-API-31 path, and the finally block restores the real
        // level even if invoke throws, so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            NotificationDebugHandler(0).invoke(View(app))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(6203)
        assertEquals(R.layout.notification_resident_collapsed, posted.contentView?.layoutId)
    }
}
