/*
 * Runs ReviewFlowListener on tasks from Play Core's FakeReviewManager and checks which activity it
 * starts. The static rate-guide flags on RateManager are set inside a test and reset after each
 * one.
 */
package app.util2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In-app review (job 122): after the review flow the store page opens unless the rate guide was shown and closed. */
@RunWith(RobolectricTestRunner::class)
class ReviewFlowListenerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun reset() {
        RateManager.hasShownRateGuide = false
        RateManager.hasDismissedRateGuide = false
    }

    /**
     * The listener is attached to the fake request task, and the main looper is idled so that its
     * completion callback runs before the started intent is read; null means nothing was started.
     */
    private fun review(): android.content.Intent? {
        val manager = FakeReviewManager(activity)
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun reviewWithoutTheRateGuideOpensTheStorePage() {
        val intent = review()!!
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, intent.dataString)
        assertEquals("com.android.vending", intent.`package`)
    }

    @Test
    fun closedRateGuideOpensNothingAndIsReset() {
        // Created true with show false stands for a guide that was shown and then closed, the one
        // case here in which the listener starts nothing.
        RateManager.setRateGuideCreated(true)
        RateManager.setRateGuideShow(false)
        assertNull(review())
        assertFalse(RateManager.hasShownRateGuide)
    }

    @Test
    fun failedRequestOpensTheStorePage() {
        // Tasks.forException gives a task that has already failed, and it is handed straight to
        // onComplete without the looper.
        ReviewFlowListener(FakeReviewManager(activity), activity).onComplete(Tasks.forException<ReviewInfo>(Exception()))
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)
    }
}
