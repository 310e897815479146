/*
 * Runs a RippleAnimationListener for each of the paywall ripple's four stages to its animation's
 * end. Afterwards every progress field must read zero. Color.parseColor is shadowed to return 0 so
 * that the view can be built.
 */
package app.callbacks2

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.LinearInterpolator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView

/** The paywall ripple: each of its four rings is cleared when its stage's animation ends. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RippleAnimationListenerTest.AnyColor::class])
class RippleAnimationListenerTest {

    @Test
    fun everyRingIsClearedAtItsStagesEnd() {
        val ripple = PrepiumRippleView(ApplicationProvider.getApplicationContext(), null)
        // Each stage 0 to 3 gets its own animator and a listener given that stage index.
        for (stage in 0..3) {
            // setCurrentFraction on an unstarted animator calls the listener at once with fraction
            // 1.
            ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                addUpdateListener(RippleAnimationListener(ripple, stage, true, null, 0L))
            }.setCurrentFraction(1f)
        }
        assertEquals(listOf(0f, 0f, 0f, 0f), listOf(ripple.progress1, ripple.progress2, ripple.progress3, ripple.progress4))
    }

    /** The ripple's colours are hidden strings (README); any colour does here. */
    @Implements(Color::class)
    class AnyColor {
        companion object {
            @JvmStatic
            @Implementation
            fun parseColor(colorString: String): Int = 0
        }
    }
}
