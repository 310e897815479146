package app.guide

import android.animation.ValueAnimator
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.callbacks.SyncTimeCache
import app.fasting.viewmodel2.UiActionHandler
import app.prefs.AppSettings
import app.shared.SharedInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The guide pages' hooks and footer clicks (job 6). The pages bind through the mapper (hidden tags), so each runs on a
 * bare page with the listener or handler the page builds.
 */
@RunWith(RobolectricTestRunner::class)
class GuidePageHooksTest {
    private val view get() = View(ApplicationProvider.getApplicationContext())

    @Before
    fun reset() {
        SharedInstance.instance = null
    }

    /**
     * BindingFragment runs a page's show hook when the page is shown (un-hidden or resumed) and its hide hook when it is
     * hidden or paused. The pages keep their show work (first-show entrance, show tracking) in the hook the base class
     * names onInvisible, so a guide page plays its entrance once it is shown, not when it is hidden.
     */
    @Test
    fun entranceRunsWhenThePageIsShownNotWhenHidden() {
        val page = IntroFragment3()
        page.onHiddenChanged(true)
        assertTrue(page.firstShow)
        page.onHiddenChanged(false)
        assertFalse(page.firstShow)
        val savedPosition = SavedPositionFragment()
        savedPosition.onHiddenChanged(true)
        assertTrue(savedPosition.isFirstShow)
        savedPosition.onHiddenChanged(false)
        assertFalse(savedPosition.isFirstShow)
    }

    /** The bad-eating-habits page leaves through its exit animation (exitScreen zooms its label out with
     *  AnimatorEndListener(this, 0)); at its end the exiting flag is cleared (then the host shows the next page). */
    @Test
    fun exitAnimationEndClearsTheExitingFlag() {
        val page = BadEatHabitsFragment().apply { isAnimatingExit = true }
        AnimatorEndListener(page, 0).onAnimationEnd(ValueAnimator())
        assertFalse(page.isAnimatingExit)
    }

    /** ProgressIntroFragment2's skip label (UiActionHandler kind 6) leaves the page as skipped. */
    @Test
    fun progressIntroSkipLabelLeavesAsSkipped() {
        val page = ProgressIntroFragment2()
        UiActionHandler(page, 6).invoke(view)
        assertTrue(page.transitioning)
        assertNotNull(SharedInstance.instance)
    }

    /** FastingHomeFragment's summary button (kind 7) leaves it with the choice (not skipped). */
    @Test
    fun fastingHomeSummaryButtonLeavesWithTheChoice() {
        val page = FastingHomeFragment()
        UiActionHandler(page, 7).invoke(view)
        assertTrue(page.animating)
        assertNull(SharedInstance.instance)
    }

    /** The "fasted before" answer the guide pages store (HasFastingBeforeFragment.finishFlow) notes its change time
     *  for the cloud restore, as the setting's setter ActionLambda kind 11 does. */
    @Test
    fun fastedBeforeAnswerNotesItsChangeForTheRestore() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val times = SyncTimeCache.getInstance(context).times
        times.remove("g_practiced")
        AppSettings.getInstance(context).hasFastingBeforeIndex = 2
        assertEquals(2, AppSettings.getInstance(context).hasFastingBeforeIndex)
        assertNotNull(times["g_practiced"])
    }
}
