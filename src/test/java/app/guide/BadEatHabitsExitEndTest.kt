package app.guide

import android.animation.ValueAnimator
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bad-eating-habits guide page leaves through its exit animation (exitScreen zooms its label out with
 * AnimatorEndListener(this, 0)); at its end the page's exiting flag is cleared (then the host shows the next page).
 * The page binds through the mapper (hidden tags), so the test runs the listener the page builds on a bare page.
 */
@RunWith(RobolectricTestRunner::class)
class BadEatHabitsExitEndTest {

    @Test
    fun exitAnimationEndClearsTheExitingFlag() {
        val page = BadEatHabitsFragment().apply { isAnimatingExit = true }
        AnimatorEndListener(page, 0).onAnimationEnd(ValueAnimator())
        assertFalse(page.isAnimatingExit)
    }
}
