package androidx.appcompat.widget.alpha.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.feedback.FeedbackUtil
import app.ui.MiscSupplier
import feedback.FeedbackInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feedback form (job 120), opened as FeedbackUtil.openFeedback opens it: it lists the seven reasons and asks for a
 * photo until the user closes that hint. (Sending stops at the fasting history's hidden database name; the mail
 * itself is ShareFilesTaskTest's.)
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @After
    fun reset() { FeedbackActivity.launchConfig = null }

    @Test
    fun photoHintShowsUntilClosed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FeedbackUtil.openFeedback(host, "rate")
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(7, form.reasonAdapter.items.size)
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
        // end once the mail app is opened (ShareFilesTaskTest)
        val sent = FeedbackInfo(form.selectedPhotoUris, form, FeedbackActivity.launchConfig!!, "The timer stopped", "[0]", MiscSupplier(form, 8))
        sent.taskRunnable()
        page.pause().stop() // the mail app comes up
        assertTrue(form.isFinishing)
        assertEquals(602, shadowOf(form).resultCode)
    }
}
