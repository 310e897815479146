package app.action

import android.animation.ValueAnimator
import android.app.Activity
import android.view.animation.LinearInterpolator
import app.guide.LuckyDrawAnimationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

/** The guide lucky draw (job 102) opened in its default variant (the debug hub opens it; the daily tab's entry,
 *  GuideLuckyDrawClickHandler, is constructed by nothing): its draw animation reveals the prize from 64 % on. */
@RunWith(RobolectricTestRunner::class)
class GuideLuckyDrawEntryTest {
    @Test
    fun defaultLuckyDrawRevealsAtTheDrawsEnd() {
        val home = Robolectric.buildActivity(Activity::class.java).get()
        GuideLuckyDrawActivity.start(home, false)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(GuideLuckyDrawActivity::class.java.name, started.component!!.className)
        assertFalse(started.getBooleanExtra(GuideLuckyDrawActivity.EXTRA_ALT, true))

        val controller = Robolectric.buildActivity(GuideLuckyDrawActivity::class.java, started)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val draw = controller.get()
        assertFalse(draw.isAltVariant)
        val animation = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener(LuckyDrawAnimationListener(draw))
        }
        animation.setCurrentFraction(0.6f)
        assertFalse(draw.hasDrawn)
        animation.setCurrentFraction(0.64f)
        assertTrue(draw.hasDrawn)
    }
}
