package androidx.appcompat.widget.alpha.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.feedback.FeedbackListener
import app.feedback.FeedbackUtil
import app.ui.MiscSupplier
import feedback.FeedbackInfo
import feedback.ShareFilesTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import java.io.File

/**
 * The feedback form (job 120), opened as FeedbackUtil.openFeedback opens it: it lists the seven reasons and asks for a
 * photo until the user closes that hint. (Sending stops at the fasting history's hidden database name.) From where
 * sendLogs hands over, the app log goes along as an attachment through the feedback file provider, and a mail intent
 * carries the subject and the user's text followed by the device line.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Before
    fun freshProviderRoots() { // FileProvider caches the roots of the first test's files folder for the whole JVM
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun reset() { FeedbackActivity.launchConfig = null }

    @Test
    fun photoHintShowsUntilClosed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FeedbackUtil.openFeedback(host, "rate")
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(7, form.reasonAdapter.items.size)
        // the page config is the one the opener names (FeedbackProvider), with its title
        assertEquals(host.getString(R.string.compose_feedback), form.findViewById<TextView>(R.id.title).text.toString())
        val photoHint = form.findViewById<View>(R.id.photo_hint)
        assertEquals(View.VISIBLE, photoHint.visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.reason_hint).visibility)
        form.reasonInput.setText("The timer")
        assertEquals(View.VISIBLE, photoHint.visibility)
        photoHint.performClick()
        form.reasonInput.setText("The timer stopped")
        assertEquals(View.GONE, photoHint.visibility)
    }

    @Test
    fun sentFeedbackClosesWithResult() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FeedbackUtil.openFeedback(host, "rate")
        val page = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val form = page.get()
        // what the send button hands on (ThrottledClickListener, FeedbackPageConfig.submitFeedback); the mail task runs its
        // end once the mail app is opened (mailCarriesTextAndLog)
        val sent = FeedbackInfo(form.selectedPhotoUris, form, FeedbackActivity.launchConfig!!, "The timer stopped", "[0]", MiscSupplier(form, 8))
        sent.taskRunnable()
        page.pause().stop() // the mail app comes up
        assertTrue(form.isFinishing)
        assertEquals(602, shadowOf(form).resultCode)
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

    /** The photo dialog's rows (FeedbackActivity.showPhotoSourceDialog) run the first commit's cases on the photo they
     *  were opened for, each closing the dialog: the gallery picks a replacement (request 1004; no gallery app here, so
     *  the document picker), delete removes the photo, the camera first asks for its permission, cancel only closes. */
    @Test
    fun photoDialogRowsActOnTheirPhoto() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FeedbackUtil.openFeedback(host, "rate")
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        form.selectedPhotoUris.add(Uri.parse("content://photos/1"))
        fun tap(row: Int, showReSelect: Boolean, index: Int) {
            FeedbackActivity.showPhotoSourceDialog(form, showReSelect, index)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(row).performClick()
            assertFalse(dialog.isShowing)
        }

        tap(R.id.gallery, true, 0)
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(1004, pick.requestCode)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        assertEquals("image/* video/*", pick.intent.type)

        tap(R.id.delete, true, 0)
        assertTrue(form.selectedPhotoUris.isEmpty())

        tap(R.id.camera, false, -1)
        assertEquals(Manifest.permission.CAMERA, shadowOf(form).lastRequestedPermission.requestedPermissions.single())

        tap(R.id.cancel, false, -1)
    }

}
