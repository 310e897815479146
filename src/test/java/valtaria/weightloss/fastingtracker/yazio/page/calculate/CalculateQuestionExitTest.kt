package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.handlers.DispatchFunction1
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import listeners.AnimationListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import java.time.Duration

/**
 * The calculator question page's exit (its header label's click, DispatchFunction1 kind 2): the page's animation runs on
 * to its end, and then the next calculator page (BMRSetActivity) opens. The page binds its layout through the mapper
 * (hidden tags), so the test gives it the views it looks up and the listener onViewBound adds.
 */
@RunWith(RobolectricTestRunner::class)
class CalculateQuestionExitTest {

    @Test
    fun exitRunsTheAnimationToItsEndAndOpensTheNextPage() {
        val activity = Robolectric.buildActivity(CalculateQuestionActivity::class.java).get()
        val lottie = LottieAnimationView(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(lottie)
            addView(TextView(activity).apply { id = R.id.btn_next })
            addView(TextView(activity).apply { id = 2131362514 })
        })
        lottie.setComposition(LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", null).value!!)
        lottie.addAnimatorUpdateListener(AnimationListener(activity, 1))
        // the page is not resumed (its binding stops first), so its window stays hidden: tell the view it is on screen
        lottie.onVisibilityAggregated(true)

        DispatchFunction1(activity, 2).invoke(TextView(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(BMRSetActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
