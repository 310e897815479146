package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.os.Looper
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
import java.time.Duration

/**
 * The calculator question page's exit (its header label's click, DispatchFunction1 kind 2): the page's animation runs on
 * to its end, and then the next calculator page (BMRSetActivity) opens. The page binds its layout through the mapper
 * (hidden tags), so the test starts it up to that stop (its layout set, holding the title and subtitle it fades) and adds
 * the listener onViewBound adds after the stop.
 */
@RunWith(RobolectricTestRunner::class)
class CalculateQuestionExitTest {

    @Test
    fun exitRunsTheAnimationToItsEndAndOpensTheNextPage() {
        val controller = Robolectric.buildActivity(CalculateQuestionActivity::class.java)
        runCatching { controller.create() } // stops at the mapper's hidden root tag, after setting the layout
        val activity = controller.get()
        val lottie = activity.getAnimationView()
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
