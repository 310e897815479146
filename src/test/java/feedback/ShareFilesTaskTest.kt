package feedback

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.feedback.FeedbackListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Feedback sending (job 120), from where sendLogs hands over: the app log goes along as an attachment through the
 *  feedback file provider, and a mail intent carries the subject and the user's text followed by the device line. */
@RunWith(RobolectricTestRunner::class)
class ShareFilesTaskTest {
    @Before
    fun freshProviderRoots() { // FileProvider caches the roots of the first test's files folder for the whole JVM
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun mailCarriesTextAndLog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val log = File(activity.cacheDir, "log_1_1").apply { writeText("started") }
        var done = false
        ShareFilesTask("{}", log.absolutePath, activity, ArrayList(), FeedbackListener("rate"), "App", "The timer stopped",
            "[1,0]", "", { done = true }).invoke()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(activity.getString(R.string.fb_feedback_general, "App"), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The timer stopped\n\n"))
        val stream = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals(activity.packageName + ".fb.fileprovider", stream.authority)
        assertEquals("started", activity.contentResolver.openInputStream(stream)!!.reader().readText())
        assertTrue(done)
    }
}
