package app.model

import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.TextView
import app.animation.util.TransitAnimationListener
import app.picker.ActionLambda2
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity

/** Written members read under a second name: each name must carry the value its callers mean. */
@RunWith(RobolectricTestRunner::class)
class WrittenAliasMeaningTest {

    /** The calculator's transit page holds back while its animation plays and lets back through once it has ended. */
    @Test
    fun transitPageLetsBackThroughOnceItsAnimationEnds() {
        val page = Robolectric.buildActivity(TransitActivity::class.java).get()
        // the page's own views (its layout binds through the mapper, which stops at a hidden tag)
        page.setContentView(FrameLayout(page).apply {
            addView(TextView(page).apply { id = R.id.label1 })
            addView(TextView(page).apply { id = R.id.label2 })
            addView(LottieAnimationView(page).apply { id = R.id.animation })
        })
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
