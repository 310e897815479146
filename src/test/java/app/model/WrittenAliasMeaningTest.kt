package app.model

import android.animation.ValueAnimator
import app.animation.util.TransitAnimationListener
import app.picker.ActionLambda2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity

/** Written members read under a second name: each name must carry the value its callers mean. */
@RunWith(RobolectricTestRunner::class)
class WrittenAliasMeaningTest {

    /** The calculator's transit page holds back while its animation plays and lets back through once it has ended. */
    @Test
    fun transitPageLetsBackThroughOnceItsAnimationEnds() {
        val controller = Robolectric.buildActivity(TransitActivity::class.java)
        runCatching { controller.create() } // stops at the mapper's hidden root tag, after setting the layout
        val page = controller.get()
        ActionLambda2(page, 2)(null)
        page.onBackPressed()
        assertFalse(page.isFinishing)

        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(TransitAnimationListener(page))
            setCurrentFraction(1f)
        }
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
