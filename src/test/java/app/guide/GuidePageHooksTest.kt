package app.guide

import android.animation.ValueAnimator
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.ImageTextBinding5
import app.databinding.StatsBinding6
import app.databinding.ProfileBinding2
import app.databinding.ScrollContentBinding
import androidx.core.widget.NestedScrollView
import app.databinding.HeaderRowBinding
import app.databinding.IconRowBinding
import app.databinding.ProfileBinding
import app.databinding.StatRowBinding
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import app.databinding.BaseTextBinding
import app.databinding.GuidePlanBinding
import app.databinding.LottieListBinding2
import app.databinding.ProgressPlanBinding
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView
import app.fasting.viewmodel3.TabViewModel
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

    /** The bad-eating-habits page stores its answer on leaving (exitScreen) and notes its change time for the cloud
     *  restore, as the setting's setter FlagTextEventSetter 1 does. */
    @Test
    fun badEatingHabitsAnswerNotesItsChangeForTheRestore() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val times = SyncTimeCache.getInstance(context).times
        times.remove("bad_eating_habits")
        val page = BadEatHabitsFragment()
        page.viewModel = app.fasting.viewmodel3.DaySelectionViewModel(androidx.lifecycle.SavedStateHandle())
            .apply { selectedDays.clear(); selectedDays.add(2) }
        page.exitScreen(false)
        assertEquals("2", app.fasting.prefs.FastingPrefs.getInstance(context).badEatHabitsPosition)
        assertNotNull(times["bad_eating_habits"])
    }

    /** The calorie-counting page stores its answer on leaving (dismissView) and notes its change time for the cloud
     *  restore, as the setting's setter IntSettingSaver 1 does. */
    @Test
    fun calorieCountingAnswerNotesItsChangeForTheRestore() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val times = SyncTimeCache.getInstance(context).times
        times.remove("g_counted_work")
        val page = CalorieGuideFragment()
        app.fasting.prefs.FastingPrefs.getInstance(context).guideCalCountWorkPosition = 0
        page.viewModel = app.fasting.viewmodel3.SingleChoiceViewModel2(androidx.lifecycle.SavedStateHandle())
            .apply { onViewBound(); items.value!!.forEachIndexed { i, item -> item.isSelected = i == 1 } }
        page.dismissView(false)
        assertEquals(1, app.fasting.prefs.FastingPrefs.getInstance(context).guideCalCountWorkPosition)
        assertNotNull(times["g_counted_work"])
    }

    /** ProgressIntroFragment leaves by zooming its title out; at the animation's end (AnimationEndHandler kind 1) the
     *  page clears its leaving flag and tells the host to show the next page. */
    @Test
    fun progressIntroExitAnimationEndClearsTheLeavingFlag() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val page = ProgressIntroFragment()
        page.binding = object : StatsBinding6(null, View(context), AppCompatTextView(context), ConstraintLayout(context),
            null, AppCompatTextView(context), AppCompatTextView(context)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.handleResult(false)
        assertTrue(page.hasTransitioned)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(page.hasTransitioned)
    }

    /** IntroPageFragment2 leaves by itself after its intro (goNextJob fades its views out); at the image's fade end
     *  (AnimationEndHandler's last case) the page clears its finished flag, marks tab 2 and goes on to the next page. */
    @Test
    fun introPageFadeEndGoesOn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val page = IntroPageFragment2()
        page.viewModel = TabViewModel()
        page.binding = object : ImageTextBinding5(View(context), View(context), AppCompatImageView(context),
            AppCompatTextView(context), null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        runBlocking { page.goNextJob() }
        assertTrue(page.introFinished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(page.introFinished)
        assertEquals(2, page.viewModel!!.tabIndex)
    }


    /** The two plan-intro pages and the health report leave by zooming their title / next button out; at the
     *  animation's end (AnimEndListener2 kind 0, FragmentAnimEndListener, AnimationEndListener3 kind 1) each clears
     *  its leaving flag and tells the host to show the next page. */
    @Test
    fun planIntroAndHealthReportExitAnimationEndsClearTheLeavingFlag() {
        val c = ApplicationProvider.getApplicationContext<android.content.Context>()
        val two = GuideIntroTwoFragment()
        two.binding = object : GuidePlanBinding(null, View(c), AppCompatTextView(c), ConstraintLayout(c),
            ConstraintLayout(c), ConstraintLayout(c), ConstraintLayout(c), null, null, null,
            GuidePlanProgressView(c, null), null, AppCompatTextView(c), AppCompatTextView(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val one = GuideIntroOneFragment()
        one.binding = object : ProgressPlanBinding(null, View(c), AppCompatTextView(c), ConstraintLayout(c),
            ConstraintLayout(c), ConstraintLayout(c), ConstraintLayout(c), ConstraintLayout(c), null, null, null, null,
            GuidePlanProgressView(c, null), null, AppCompatTextView(c), AppCompatTextView(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val next = object : BaseTextBinding(null, View(c), AppCompatTextView(c)) {
            override fun setText(text: String?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val report = GuideHealthReportFragment()
        report.binding = object : LottieListBinding2(null, View(c), next, null, BindableRecyclerView(c, null), null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        two.animateOut(false)
        one.animateOut(false)
        report.dismiss(false)
        assertTrue(two.exitStarted && one.exitStarted && report.isDismissing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(two.exitStarted)
        assertFalse(one.exitStarted)
        assertFalse(report.isDismissing)
    }

    /** The welcome page leaves by zooming its name out; at the end (ViewAnimatorListener kind 0) it clears its
     *  dismissing flag and tells the host to show the next page. */
    @Test
    fun welcomeExitAnimationEndClearsTheDismissingFlag() {
        val c = ApplicationProvider.getApplicationContext<android.content.Context>()
        val page = GuideWelcomeFragment()
        page.binding = object : StatRowBinding(null, View(c), AppCompatTextView(c), AppCompatImageView(c), null,
            AppCompatTextView(c), AppCompatTextView(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.dismiss(false)
        assertTrue(page.isDismissing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(page.isDismissing)
    }

    class Host : FragmentActivity(), NavigationListener {
        var next: String? = null
        override fun onNextClick(currentFragmentTag: String) { next = currentFragmentTag }
        override fun onBackClick(currentFragmentTag: String) {}
        override fun restartGuide() {}
    }

    /** The gain-weight-reason page leaves by zooming its footer label out; at the end (FadeEndListener kind 1) the
     *  host is told to show the next page. */
    @Test
    fun gainWeightReasonExitAnimationEndGoesOn() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = GainWeightReasonFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val c = host
        fun row() = object : IconRowBinding(null, View(c), AppCompatImageView(c), AppCompatImageView(c), AppCompatTextView(c)) {
            override fun setItem(guideItemItem: app.model2.GuideItemItem?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val footer = object : BaseTextBinding(null, View(c), AppCompatTextView(c)) {
            override fun setText(text: String?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.binding = object : ProfileBinding(null, View(c), row(), row(), row(), row(), row(), row(), row(), row(),
            row(), AppCompatTextView(c), footer, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.animateOutAndExit(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(page.isTransitioning)
        assertNotNull(host.next)
    }

    /** GuideIntroFragment2 leaves by itself after its intro (goNextJobCoroutine fades its views out); at the icon's
     *  fade end (ViewAnimatorListener kind 1) the page clears its navigating flag (so back works again on return),
     *  marks tab 0 and goes on. */
    @Test
    fun guideIntroFadeEndClearsTheNavigatingFlag() {
        val c = ApplicationProvider.getApplicationContext<android.content.Context>()
        val page = GuideIntroFragment2()
        page.viewModel = TabViewModel().apply { tabIndex = 3 }
        page.binding = object : HeaderRowBinding(null, View(c), null, AppCompatImageView(c), AppCompatTextView(c), View(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        runBlocking { page.goNextJobCoroutine() }
        assertTrue(page.navigating)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(page.navigating)
        assertEquals(0, page.viewModel!!.tabIndex)
    }

    /** The celebrate page leaves by zooming its footer label out; at the end (FragmentAnimationEndListener3, its
     *  CelebrateGuideFragment case) the flag is cleared and the host is told to show the next page. */
    @Test
    fun celebrateExitAnimationEndGoesOn() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = CelebrateGuideFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val c = host
        fun section() = object : ProfileBinding2(null, View(c), AppCompatImageView(c), AppCompatImageView(c),
            AppCompatImageView(c), AppCompatTextView(c)) {
            override fun setViewModel(viewModel: app.model2.GuideItemItem?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val toolbar = object : BaseTextBinding(null, View(c), AppCompatTextView(c)) {
            override fun setText(text: String?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.binding = object : ScrollContentBinding(null, View(c), section(), section(), section(), section(), section(),
            ConstraintLayout(c), AppCompatTextView(c), toolbar, NestedScrollView(c), null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.finishCelebration(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(page.hasStarted)
        assertNotNull(host.next)
    }
}
