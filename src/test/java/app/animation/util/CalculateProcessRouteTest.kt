/*
 * Checks the calorie calculator's process page. Its Launcher keeps the input in a static field and
 * starts the page for a result. Once an update listener sees the animator's end, the page clears
 * its transitioning flag and starts its next page, which depends on the input's fromInTake flag. A
 * helper runs that path once per input, and a second test checks the page's views after a create
 * that throws.
 */
package app.animation.util

import android.animation.ValueAnimator
import android.app.Activity
import android.view.animation.LinearInterpolator
import calculation.CalculateInput
import com.airbnb.lottie.LottieAnimationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity

/** The calorie calculator's start (job 65): the launcher keeps the input and opens the page for a result; when its
 *  animation ends the page opens the budget entry (from the intake card) or the calculator's questions. */
@RunWith(RobolectricTestRunner::class)
class CalculateProcessRouteTest {
    @After
    fun reset() {
        // pendingInput is static and outlives each test, so one test's input would otherwise reach
        // the next.
        CalculateProcessActivity.pendingInput = null
    }

    /**
     * Returns the class name of the activity the page starts for a result once its animation
     * reaches its end with the given input.
     */
    private fun nextPageAtAnimationEnd(input: CalculateInput): String {
        val host = Robolectric.buildActivity(Activity::class.java).get()
        CalculateProcessActivity.Launcher.start(host, input)
        // assertSame checks that the launcher kept this very object.
        assertSame(input, CalculateProcessActivity.pendingInput)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(CalculateProcessActivity::class.java.name, started.intent.component!!.className)
        assertEquals(0, started.requestCode)

        val page = Robolectric.buildActivity(CalculateProcessActivity::class.java, started.intent).get()
        // Set beforehand so that the false checked after the animation shows the listener reset
        // it.
        page.transitioning = true
        ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener(CalculateProcessAnimListener(page, LottieAnimationView(page)))
            // On an animator that was never started, this calls the update listeners at once; with
            // the linear interpolator the value is 1.
            setCurrentFraction(1f)
        }
        assertFalse(page.transitioning)
        return shadowOf(page).nextStartedActivityForResult.intent.component!!.className
    }

    @Test
    fun opensBudgetEntryFromIntakeElseTheQuestions() {
        // fromInTake true leads to the budget entry, and a default input leads to the questions.
        assertEquals(CalorieBudgetSetActivity::class.java.name, nextPageAtAnimationEnd(CalculateInput().apply { fromInTake = true }))
        assertEquals(CalculateQuestionActivity::class.java.name, nextPageAtAnimationEnd(CalculateInput()))
    }

    @Test
    fun pageFindsItsCounterAndAnimationsInItsLayout() {
        val controller = Robolectric.buildActivity(CalculateProcessActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper once the layout is set
        val page = controller.get()
        // These views exist even though create threw, because they are found before the failure.
        assertNotNull(page.counterView)
        assertNotNull(page.loadingAnimation)
        assertNotNull(page.progressAnimation)
    }
}
