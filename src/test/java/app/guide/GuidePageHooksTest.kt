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
import app.databinding.ProgressBarBinding
import app.databinding.ProgressBinding2
import app.databinding.ProgressSummaryBinding2
import app.fasting.viewmodel3.FastingOptionsViewModel
import android.widget.LinearLayout
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView
import app.databinding.ProfileBinding
import app.databinding.StatRowBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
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
import app.model.WeightUnit
import com.jeremyliao.liveeventbus.LiveEventBus
import foodsearch.FoodSearchSwitchObserver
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
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FastingSummaryBinding4
import app.databinding.FragmentSettingsBinding
import app.databinding.IconTextBinding
import app.databinding.StatsBinding
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity2
import valtaria.weightloss.fastingtracker.yazio.page.guides.UserGuideActivity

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

    /** Guide answers note their change time for the cloud restore as their settings' first-commit setters do: the
     *  "fasted before" answer (AppSettings.hasFastingBeforeIndex, ActionLambda 11), the bad-eating-habits page on
     *  leaving (exitScreen, FlagTextEventSetter 1) and the calorie-counting page on leaving (dismissView,
     *  IntSettingSaver 1). */
    @Test
    fun guideAnswersNoteTheirChangeForTheRestore() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val prefs = app.fasting.prefs.FastingPrefs.getInstance(context)
        val times = SyncTimeCache.getInstance(context).times
        times.remove("g_practiced"); times.remove("bad_eating_habits"); times.remove("g_counted_work")

        AppSettings.getInstance(context).hasFastingBeforeIndex = 2
        assertEquals(2, AppSettings.getInstance(context).hasFastingBeforeIndex)
        assertNotNull(times["g_practiced"])

        val habits = BadEatHabitsFragment()
        habits.viewModel = app.fasting.viewmodel3.DaySelectionViewModel(androidx.lifecycle.SavedStateHandle())
            .apply { selectedDays.clear(); selectedDays.add(2) }
        habits.exitScreen(false)
        assertEquals("2", prefs.badEatHabitsPosition)
        assertNotNull(times["bad_eating_habits"])

        val counting = CalorieGuideFragment()
        prefs.guideCalCountWorkPosition = 0
        counting.viewModel = app.fasting.viewmodel3.SingleChoiceViewModel2(androidx.lifecycle.SavedStateHandle())
            .apply { onViewBound(); items.value!!.forEachIndexed { i, item -> item.isSelected = i == 1 } }
        counting.dismissView(false)
        assertEquals(1, prefs.guideCalCountWorkPosition)
        assertNotNull(times["g_counted_work"])
    }

    /** The counted-calories-before page (FastingProgressFragment2.saveAndExit) and the how-many-meals page
     *  (MealCountFragment.finishSelection) store their answers through their settings' first-commit setters
     *  (DebugFlags 1, viewmodel2.UiActionHandler's last case), which note the change time for the cloud restore. */
    @Test
    fun countedBeforeAndMealCountAnswersNoteTheirChangeForTheRestore() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val prefs = app.fasting.prefs.FastingPrefs.getInstance(host)
        val times = SyncTimeCache.getInstance(host).times
        times.remove("g_counted_before"); times.remove("meals_times")

        val counted = FastingProgressFragment2()
        prefs.guideCountedCalBeforePosition = -1
        counted.viewModel = app.fasting.viewmodel3.SelectionViewModel2(androidx.lifecycle.SavedStateHandle())
            .apply { onViewBound(); items.value!!.forEachIndexed { i, item -> item.isSelected = i == 1 } }
        counted.saveAndExit(false)
        assertEquals(1, prefs.guideCountedCalBeforePosition)
        assertNotNull(times["g_counted_before"])
        prefs.guideCountedCalBeforePosition = -1

        val meals = MealCountFragment()
        host.supportFragmentManager.beginTransaction().add(meals, "meals").commitNow()
        prefs.eatTimes = 0
        meals.finishSelection(false) // no picker bound: the page's default, two meals
        assertEquals(2, prefs.eatTimes)
        assertNotNull(times["meals_times"])
    }

    // The pages' layouts bind through the mapper and their includes too (hidden tags), so the exit tests hand each page
    // a stand-in of its binding class holding plain views.
    private val c get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The category page's header back icon runs the page's back (app/ui ActionHandler 4: handleBackPress tells the
     *  host), not only its back event; it doesn't leave the page forward. (Its onBindingReady stops at the signature
     *  check, so the icon's listener is driven as the page builds it.) */
    @Test
    fun categoryBackIconRunsThePageBack() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = CategoryFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        app.ui.ActionHandler(page, 4).invoke(view)
        assertNotNull(host.back)
        assertFalse(page.animationRunning)
        assertNull(SharedInstance.instance)
    }

    /** The calorie-counting page's next button (foodsearch ClickDispatcher 4: dismissView(false)) leaves with the
     *  picked answer stored; it left as skipped, storing nothing. */
    @Test
    fun calorieGuideNextButtonStoresTheAnswer() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val prefs = app.fasting.prefs.FastingPrefs.getInstance(host)
        val page = CalorieGuideFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val next = AppCompatTextView(host)
        page.binding = object : app.databinding.ProgressBarCardBinding(null, View(host), AppCompatTextView(host),
            card(host), card(host), next, toolbar(host)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        prefs.guideCalCountWorkPosition = 0
        page.viewModel!!.onViewBound()
        page.viewModel!!.items.value!!.forEachIndexed { i, item -> item.isSelected = i == 1 }
        page.onBindingReady()
        runAnimations() // past the click debounce
        next.performClick()
        assertTrue(page.isClosing)
        assertNull(SharedInstance.instance)
        assertEquals(1, prefs.guideCalCountWorkPosition)
        runAnimations()
        assertFalse(page.isClosing)
        assertNotNull(host.next)
    }

    /** The goal-status page's header and next button (its onBindingReady stops at the signature check): the back icon
     *  goes back (listeners2 ViewActionHandler 3), the skip label leaves as skipped (ClickListenerWrapper 3) and the
     *  next button leaves with the answer (foodsearch ClickDispatcher 5); the label and the button threw a
     *  ClassCastException (their kinds are other pages'). */
    @Test
    fun fastingStatusHeaderAndNextButtonRunTheirCases() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        fun page() = FastingStatusFragment().also {
            host.supportFragmentManager.beginTransaction().add(it, null).commitNow()
        }
        val back = page()
        app.ui.listeners2.ViewActionHandler(back, 3).invoke(view)
        assertNotNull(host.back)
        assertFalse(back.isAnimating)
        val skip = page()
        app.callbacks4.ClickListenerWrapper(skip, 3).invoke(view)
        assertTrue(skip.isAnimating)
        assertNotNull(SharedInstance.instance)
        SharedInstance.instance = null
        val next = page()
        foodsearch.ClickDispatcher(next, 5).invoke(view)
        assertTrue(next.isAnimating)
        assertNull(SharedInstance.instance)
    }

    /** The welcome page's skip label (picker ActionDispatcher 5) leaves as skipped and its next button (picker
     *  ClickDispatcher2 2) with the answer, both through the page's dismiss; the label went back and the button left
     *  as skipped. */
    @Test
    fun guideWelcomeSkipAndNextLeaveThePage() {
        val skip = GuideWelcomeFragment()
        app.picker.ActionDispatcher(skip, 5).invoke(view)
        assertTrue(skip.isDismissing)
        assertNotNull(SharedInstance.instance)
        SharedInstance.instance = null
        val next = GuideWelcomeFragment()
        app.picker.ClickDispatcher2(2, next).invoke(view)
        assertTrue(next.isDismissing)
        assertNull(SharedInstance.instance)
    }

    /** The diets-not-had page's options observer (picker ActionLambda2 7) keeps its next button off until an answer is
     *  picked. Shown through its lifecycle, its binding handed over at the mapper's hidden tag check (README). */
    @Test
    fun dietNotHaveNextButtonWaitsForAnAnswer() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val next = text(host)
        val first = optionRow(host)
        val binding = object : app.databinding.DetailScrollBinding(null, View(host), first, optionRow(host),
            optionRow(host), optionRow(host), optionRow(host), optionRow(host), optionRow(host), optionRow(host),
            optionRow(host), optionRow(host), optionRow(host), optionRow(host), optionRow(host), optionRow(host),
            optionRow(host), optionRow(host), optionRow(host), optionRow(host), optionRow(host), optionRow(host),
            optionRow(host), AppCompatTextView(host), AppCompatTextView(host), next, NestedScrollView(host),
            toolbar(host)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        handedOver(binding) { host.supportFragmentManager.beginTransaction().add(DietNotHaveFragment(), "page").commitNow() }
        assertFalse(next.label.isEnabled)
        first.root.performClick()
        assertTrue(next.label.isEnabled)
    }

    /** The diet page's lead row picks the sixth diet (picker SwitchClickListener 2, under the name the page builds,
     *  OptionClickListener) and leaves; at the exit's end (AnimatorEndListener2 0) the leaving flag is cleared and the
     *  host shows the next page. */
    @Test
    fun dietSelectionLeadRowPicksItsDietAndTheExitEndGoesOn() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = DietSelectionFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val lead = iconRow(host)
        page.binding = object : app.databinding.ScreenContentBinding(null, View(host), iconRow(host), iconRow(host),
            iconRow(host), iconRow(host), iconRow(host), iconRow(host), iconRow(host), iconRow(host), lead,
            iconRow(host), iconRow(host), AppCompatTextView(host), text(host), toolbar(host)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onBindingReady()
        runAnimations() // past the click debounce
        lead.root.performClick()
        assertEquals(app.fasting.viewmodel.GuideListViewModel.fromIndex(5), page.dietType)
        assertTrue(page.animating)
        runAnimations()
        assertFalse(page.animating)
        assertNotNull(host.next)
    }

    /** The fasting-clock page's skip label (callbacks3.ResultCallback 2) and main button (picker SwitchFunction1 3),
     *  under the names the page builds them by (LabelClickActions, HeaderClickActions; set up behind the page's
     *  signature check, which halts here): the label leaves as skipped, the button goes on with the answer. */
    @Test
    fun fastingClockSkipLabelSkipsAndItsButtonGoesOn() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = FastingFragment2()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        actions.LabelClickActions(page, 2)(view)
        assertNotNull(SharedInstance.instance)
        assertNotNull(host.next)

        SharedInstance.instance = null
        host.next = null
        pages.HeaderClickActions(page, 3).invoke(view)
        assertNotNull(host.next)
        assertNull(SharedInstance.instance)
    }

    /** The work-schedule page's skip label (app/ui DispatchFunction1 6) and next button (DispatchFunction1Alt 10),
     *  under the names the page builds. */
    @Test
    fun workScheduleSkipAndNextLeaveThePage() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        fun page() = WorkScheduleFragment().also {
            host.supportFragmentManager.beginTransaction().add(it, null).commitNow()
        }
        val skip = page()
        app.actions.ToolbarLabelClickCallback(skip, 6).invoke(view)
        assertTrue(skip.isLeaving)
        assertNotNull(SharedInstance.instance)
        SharedInstance.instance = null
        val next = page()
        app.actions.BottomButtonClickCallback(next, 10).invoke(view)
        assertTrue(next.isLeaving)
        assertNull(SharedInstance.instance)
    }

    /** The guide page's exit (hideGuide) ends through FadeEndListener 0: the leaving flag is cleared, so the page
     *  answers again when the user comes back, and the host shows the next page. */
    @Test
    fun guidePageExitEndClearsItsFlag() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = GuideFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        page.binding = object : app.databinding.ProgressCardBinding8(object : DataBindingComponent {}, View(host), AppCompatTextView(host),
            AppCompatTextView(host), AppCompatImageView(host), AppCompatImageView(host), toolbar(host),
            AppCompatTextView(host), AppCompatTextView(host), AppCompatTextView(host)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.hideGuide(false)
        assertTrue(page.exitStarted)
        runAnimations()
        assertFalse(page.exitStarted)
        assertNotNull(host.next)
    }

    /** Exit ends the pages build under their own names, which are the first commit's listeners: HasFastingFragment
     *  (AnimatorEndListener2 1), HarderWeekendFragment (AnimEndListener 1), IntroPageTwoFragment
     *  (AnimatorEndDispatcher 1), StreakChallengeFragment (AnimatorStartListener 0); and those the pages now build
     *  directly: FastingProgressFragment2 (AnimationEndListener3 0, its exit run), GoalSpeedFragment
     *  (AnimationEndListener12 1) and WeightInputFragment (AnimEndListener2 1). Each clears the leaving flag and the
     *  host shows the next page. */
    @Test
    fun moreExitEndsClearTheirFlagsAndGoOn() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        fun <T : androidx.fragment.app.Fragment> shown(page: T) = page.also {
            host.supportFragmentManager.beginTransaction().add(it, null).commitNow()
        }
        fun ended(listener: android.animation.Animator.AnimatorListener) {
            host.next = null
            listener.onAnimationEnd(ValueAnimator())
            assertNotNull(host.next)
        }
        val hasFasting = shown(HasFastingFragment()).apply { isTransitioning = true }
        ended(ExitTransitionCallback(hasFasting, 1))
        assertFalse(hasFasting.isTransitioning)
        val weekend = shown(HarderWeekendFragment()).apply { isExiting = true }
        ended(PageExitAction(weekend, 1))
        assertFalse(weekend.isExiting)
        val introTwo = shown(IntroPageTwoFragment()).apply { isAnimating = true }
        ended(GuideAnimationEndListener(introTwo, 1))
        assertFalse(introTwo.isAnimating)
        val streak = shown(StreakChallengeFragment()).apply { isAnimating = true }
        ended(StreakExitListener(streak, 0))
        assertFalse(streak.isAnimating)
        // The goal-speed page's view model stops as it is made (README), so this page is not shown.
        val speed = GoalSpeedFragment().apply { isClosing = true }
        AnimationEndListener12(speed, 1).onAnimationEnd(ValueAnimator())
        assertFalse(speed.isClosing)
        val counted = shown(FastingProgressFragment2())
        counted.binding = object : app.databinding.SummaryBinding10(null, View(host), AppCompatTextView(host),
            card(host), card(host), AppCompatTextView(host), toolbar(host)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        host.next = null
        counted.saveAndExit(true)
        assertTrue(counted.isExiting)
        runAnimations()
        assertFalse(counted.isExiting)
        assertNotNull(host.next)
        SharedInstance.instance = null
        val weight = shown(WeightInputFragment()).apply { isExiting = true }
        ended(AnimEndListener2(weight, 1))
        assertFalse(weight.isExiting)
    }

    private fun text(c: android.content.Context) = object : BaseTextBinding(null, View(c), AppCompatTextView(c)) {
        override fun setText(text: String?) {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    /** Runs [block] with the data-binding mapper handing [binding] over at the mapper's hidden tag check (README). */
    private fun handedOver(binding: ViewDataBinding, block: () -> Unit) {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val mapper = field.get(null)
        field.set(null, object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding = binding
            override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding = binding
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
        try {
            block()
        } finally {
            field.set(null, mapper)
        }
    }

    private fun runAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Pages that leave by zooming a view out: at the animation's end their first-commit end listener clears the
     *  leaving flag and tells the host to show the next page (ProgressIntroFragment: AnimationEndHandler 1; the two
     *  plan intros: AnimEndListener2 0, FragmentAnimEndListener; the health report: AnimationEndListener3 1; the
     *  welcome page: ViewAnimatorListener 0; the bad-eating-habits page, whose exitScreen zooms its label out with
     *  AnimatorEndListener(this, 0)). */
    @Test
    fun exitAnimationEndsClearTheLeavingFlags() {
        val c = c
        val progress = ProgressIntroFragment()
        progress.binding = object : StatsBinding6(null, View(c), AppCompatTextView(c), ConstraintLayout(c),
            null, AppCompatTextView(c), AppCompatTextView(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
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
        val report = GuideHealthReportFragment()
        report.binding = object : LottieListBinding2(null, View(c), text(c), null, BindableRecyclerView(c, null), null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val welcome = GuideWelcomeFragment()
        welcome.binding = object : StatRowBinding(null, View(c), AppCompatTextView(c), AppCompatImageView(c), null,
            AppCompatTextView(c), AppCompatTextView(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        progress.handleResult(false)
        two.animateOut(false)
        one.animateOut(false)
        report.dismiss(false)
        welcome.dismiss(false)
        assertTrue(progress.hasTransitioned && two.exitStarted && one.exitStarted && report.isDismissing && welcome.isDismissing)
        runAnimations()
        assertFalse(progress.hasTransitioned)
        assertFalse(two.exitStarted)
        assertFalse(one.exitStarted)
        assertFalse(report.isDismissing)
        assertFalse(welcome.isDismissing)
        val habits = BadEatHabitsFragment().apply { isAnimatingExit = true }
        AnimatorEndListener(habits, 0).onAnimationEnd(ValueAnimator())
        assertFalse(habits.isAnimatingExit)
    }

    /** Intro pages that leave by themselves (their go-next jobs fade the views out): at the image's fade end the page
     *  clears its flag, marks its tab and goes on (IntroPageFragment2: AnimationEndHandler's last case, tab 2;
     *  GuideIntroFragment2: ViewAnimatorListener 1, tab 0, so back works again on return). */
    @Test
    fun introFadeEndsGoOnFromTheirTab() {
        val c = c
        val intro = IntroPageFragment2()
        intro.viewModel = TabViewModel()
        intro.binding = object : ImageTextBinding5(View(c), View(c), AppCompatImageView(c), AppCompatTextView(c), null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val guide = GuideIntroFragment2()
        guide.viewModel = TabViewModel().apply { tabIndex = 3 }
        guide.binding = object : HeaderRowBinding(null, View(c), null, AppCompatImageView(c), AppCompatTextView(c), View(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        runBlocking { intro.goNextJob(); guide.goNextJobCoroutine() }
        assertTrue(intro.introFinished && guide.navigating)
        runAnimations()
        assertFalse(intro.introFinished)
        assertEquals(2, intro.viewModel!!.tabIndex)
        assertFalse(guide.navigating)
        assertEquals(0, guide.viewModel!!.tabIndex)
    }

    class Host : FragmentActivity(), NavigationListener {
        var next: String? = null
        var back: String? = null
        override fun onNextClick(currentFragmentTag: String) { next = currentFragmentTag }
        override fun onBackClick(currentFragmentTag: String) { back = currentFragmentTag }
        override fun restartGuide() {}
    }

    /** Pages whose exit end tells the host to go on: the gain-weight-reason page (its footer label's zoom-out ends in
     *  FadeEndListener 1) and the celebrate page (FragmentAnimationEndListener3, its CelebrateGuideFragment case). */
    @Test
    fun exitAnimationEndsTellTheHostToGoOn() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val reason = GainWeightReasonFragment()
        host.supportFragmentManager.beginTransaction().add(reason, "reason").commitNow()
        val c = host
        fun row() = object : IconRowBinding(null, View(c), AppCompatImageView(c), AppCompatImageView(c), AppCompatTextView(c)) {
            override fun setItem(guideItemItem: app.model2.GuideItemItem?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        reason.binding = object : ProfileBinding(null, View(c), row(), row(), row(), row(), row(), row(), row(), row(),
            row(), AppCompatTextView(c), text(c), null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        reason.animateOutAndExit(false)
        runAnimations()
        assertFalse(reason.isTransitioning)
        assertNotNull(host.next)

        host.next = null
        val celebrate = CelebrateGuideFragment()
        host.supportFragmentManager.beginTransaction().add(celebrate, "celebrate").commitNow()
        fun section() = object : ProfileBinding2(null, View(c), AppCompatImageView(c), AppCompatImageView(c),
            AppCompatImageView(c), AppCompatTextView(c)) {
            override fun setViewModel(viewModel: app.model2.GuideItemItem?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        celebrate.binding = object : ScrollContentBinding(null, View(c), section(), section(), section(), section(),
            section(), ConstraintLayout(c), AppCompatTextView(c), text(c), NestedScrollView(c), null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        celebrate.finishCelebration(true)
        runAnimations()
        assertFalse(celebrate.hasStarted)
        assertNotNull(host.next)
    }

    /** The second weight page follows the unit picked on it (ActionLambda's last kind changes the settings' unit, which
     *  tells the pages through EventUserDataChangedKey with 1), converting its weight; it clears its weight only for a
     *  deleted weight record (0x14), not for a saved weight (4). */
    @Test
    fun secondWeightPageFollowsItsUnitAndClearsOnlyForADeletedRecord() {
        AppSettings.getInstance(ApplicationProvider.getApplicationContext()).weightUnit = WeightUnit.KG
        val page = WeightInputFragment2()
        page.currentWeight = 70f
        val observer = FoodSearchSwitchObserver(page, 1)
        LiveEventBus.get<Any?>("EventUserDataChangedKey").observeForever(observer)
        try {
            ActionLambda(page, 2)(WeightUnit.LB)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        } finally {
            LiveEventBus.get<Any?>("EventUserDataChangedKey").removeObserver(observer)
        }
        assertEquals(WeightUnit.LB, page.unit)
        assertEquals(154.3f, page.currentWeight, 0.1f)
        observer.onChanged(4)
        assertEquals(154.3f, page.currentWeight, 0.1f)
        observer.onChanged(0x14)
        assertEquals(0f, page.currentWeight, 0f)
    }

    private fun toolbar(c: android.content.Context) = object : ProgressBarBinding(null, View(c), View(c),
        AppCompatImageView(c), ProgressHorizontalView(c, null), LinearLayout(c), ConstraintLayout(c), AppCompatTextView(c)) {
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    /** The streak-challenge page's back icon goes back (ValueActionHandler kind 5: handleBack tells the host), as the
     *  other pages' progress-bar back icons do; it skipped the page forward (exitScreen(true)). */
    @Test
    fun streakChallengeBackIconGoesBack() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = StreakChallengeFragment()
        host.supportFragmentManager.beginTransaction().add(page, "streak").commitNow()
        val c = host
        fun row() = object : IconRowBinding(null, View(c), AppCompatImageView(c), AppCompatImageView(c), AppCompatTextView(c)) {
            override fun setItem(guideItemItem: app.model2.GuideItemItem?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val bar = toolbar(c)
        page.binding = object : ProgressBinding2(null, View(c), row(), row(), row(), row(), ConstraintLayout(c),
            AppCompatTextView(c), bar, AppCompatTextView(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onBindingReady()
        runAnimations() // a device's clock is well past the click debounce
        bar.iconImage.performClick()
        assertNotNull(host.back)
        assertFalse(page.isAnimating)
        assertNull(host.next)
    }

    /** The concerns page's next button follows the answers (DispatchFunction1Alt kind 8 observes the options, as the
     *  motivation page's PlanSearchAction 8 does): greyed and off while nothing is picked, dark and on once one is;
     *  the skip label stays on. */
    @Test
    fun concernsNextButtonFollowsTheAnswers() {
        val page = GuideConcernsFragment()
        val c = c
        fun section() = object : ProfileBinding2(null, View(c), AppCompatImageView(c), AppCompatImageView(c),
            AppCompatImageView(c), AppCompatTextView(c)) {
            override fun setViewModel(viewModel: app.model2.GuideItemItem?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val next = text(c)
        val bar = toolbar(c)
        page.binding = object : ProgressSummaryBinding2(null, View(c), section(), section(), section(), section(),
            section(), section(), section(), section(), section(), AppCompatTextView(c), next, NestedScrollView(c), bar) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val vm = FastingOptionsViewModel(androidx.lifecycle.SavedStateHandle())
        page.viewModel = vm
        page.onBindingReady()
        // Shown pages are started; the page's view (and so its start) is behind the mapper's hidden root tag.
        (page.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        vm.options.value = listOf(app.model2.GuideItemItem(0, "a", "", false), app.model2.GuideItemItem(0, "b", "", false))
        assertFalse(next.label.isEnabled)
        assertEquals(-2894893, next.label.currentTextColor)
        assertTrue(bar.labelText.isEnabled)
        vm.options.value = listOf(app.model2.GuideItemItem(0, "a", "", false), app.model2.GuideItemItem(0, "b", "", true))
        assertTrue(next.label.isEnabled)
        assertEquals(-13421773, next.label.currentTextColor)
    }

    // Option rows holding plain views.
    private fun iconRow(c: android.content.Context) = object : IconRowBinding(null, View(c), AppCompatImageView(c),
        AppCompatImageView(c), AppCompatTextView(c)) {
        override fun setItem(guideItemItem: app.model2.GuideItemItem?) {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    private fun card(c: android.content.Context) = object : IconTextBinding(null, View(c), AppCompatImageView(c),
        AppCompatTextView(c)) {
        override fun bindItem(ViewModel: app.model2.GuideItemItem?) {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    private fun optionRow(c: android.content.Context) = object : ProfileBinding2(null, View(c), AppCompatImageView(c),
        AppCompatImageView(c), AppCompatImageView(c), AppCompatTextView(c)) {
        override fun setViewModel(viewModel: app.model2.GuideItemItem?) {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    /** The anything-changed page's header: its back icon goes back (ViewEventFunction 3), its skip label leaves as
     *  skipped (ActionFunction1 4); at the exit's end (AnimatorEndDispatcher 0) the leaving flag is cleared and the host
     *  shows the next page. */
    @Test
    fun savedPositionHeaderGoesBackOrSkipsAndItsExitEndGoesOn() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = SavedPositionFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val bar = toolbar(host)
        page.binding = object : FastingSummaryBinding4(null, View(host), AppCompatTextView(host), card(host), card(host),
            AppCompatTextView(host), bar) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onBindingReady()
        runAnimations() // past the click debounce
        bar.iconImage.performClick()
        assertNotNull(host.back)
        assertFalse(page.isAnimating)
        bar.labelText.performClick()
        assertTrue(page.isAnimating)
        assertNotNull(SharedInstance.instance)
        assertNull(host.next)
        runAnimations()
        assertFalse(page.isAnimating)
        assertNotNull(host.next)
    }

    /** The time-spend page: back icon (ActionDispatcher 11), skip label (ActionHandler 9) and its next button
     *  (picker ActionLambda 3: leaves with the answer picked, selecting none itself); the exit's end
     *  (AnimationEndListener10 1) clears the leaving flag and the host shows the next page. */
    @Test
    fun timeSpendHeaderAndNextButtonRunTheirCases() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = TimeSpendFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val bar = toolbar(host)
        val next = AppCompatTextView(host)
        page.binding = object : StatsBinding(null, View(host), iconRow(host), iconRow(host), iconRow(host), iconRow(host),
            ConstraintLayout(host), AppCompatTextView(host), bar, next) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.viewModel!!.onViewBound()
        page.onBindingReady()
        runAnimations() // past the click debounce
        bar.iconImage.performClick()
        assertNotNull(host.back)
        bar.labelText.performClick()
        assertTrue(page.isAnimating)
        assertNotNull(SharedInstance.instance)
        runAnimations()
        assertFalse(page.isAnimating)
        assertNotNull(host.next)

        SharedInstance.instance = null
        next.performClick()
        assertTrue(page.isAnimating)
        assertNull(SharedInstance.instance)
        assertTrue(page.viewModel!!.options.value!!.none { it.isSelected })
    }

    /** The gain-weight-reason page's skip label (CallbackAdapter2 1) leaves as skipped and its next button
     *  (CallbackFunction 0) leaves with the answer. */
    @Test
    fun gainWeightReasonSkipAndNextLeaveThePage() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = GainWeightReasonFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val bar = toolbar(host)
        val footer = text(host)
        page.binding = object : ProfileBinding(null, View(host), iconRow(host), iconRow(host), iconRow(host),
            iconRow(host), iconRow(host), iconRow(host), iconRow(host), iconRow(host), iconRow(host),
            AppCompatTextView(host), footer, bar) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onBindingReady()
        runAnimations() // past the click debounce
        bar.labelText.performClick()
        assertTrue(page.isTransitioning)
        assertNotNull(SharedInstance.instance)
        runAnimations()
        assertFalse(page.isTransitioning)
        assertNotNull(host.next)

        SharedInstance.instance = null
        footer.label.performClick()
        assertTrue(page.isTransitioning)
        assertNull(SharedInstance.instance)
    }

    /** The urge-to-snack page's option list (FunctionAdapter2 3 observes it) keeps its next label off until an answer
     *  is picked. The page is shown here through its own lifecycle, its binding handed over where the mapper's hidden
     *  tag check stands (README). */
    @Test
    fun urgeToSnackNextLabelWaitsForAnAnswer() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val next = text(host)
        val carbs = optionRow(host)
        val binding = object : FragmentSettingsBinding(null, View(host), carbs, optionRow(host), optionRow(host),
            optionRow(host), optionRow(host), optionRow(host), AppCompatTextView(host), AppCompatTextView(host), next,
            NestedScrollView(host), toolbar(host)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            // the page hands its view model over as variable 37, as the layout's binding takes it
            override fun setVariable(variableId: Int, value: Any?) =
                (variableId == 37).also { if (it) viewModel = value as app.fasting.viewmodel3.MealSelectionViewModel? }
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        handedOver(binding) { host.supportFragmentManager.beginTransaction().add(UrgeToSnackFragment(), "page").commitNow() }
        assertFalse(next.label.isEnabled)
        carbs.root.performClick()
        assertTrue(next.label.isEnabled)
    }

    /** The onboarding as the launcher opens it; it stops at its own mapper check (README), its container laid out. */
    private fun openGuide() = Robolectric.buildActivity(UserGuideActivity::class.java).also { runCatching { it.create() } }

    /** The daily-calorie page's next label (FunctionAdapter2 2) leaves the page and tells the guide to go on (the page's
     *  tag is hidden and reads as the last page's, so the guide opens the personal plan); it asked for a NavController,
     *  which the guide doesn't have, and threw. The page's onCreate stops at the weight store's hidden database name
     *  (DataCache.bind), so it is attached to the guide, not created, and shown again (its first show starts the view's
     *  progress animation) with its binding. */
    @Test
    fun dailyCalorieNextLabelGoesOnInTheGuide() {
        val guide = openGuide().get()
        val page = GuideDailyCalIntakeFragment()
        guide.supportFragmentManager.beginTransaction()
            .replace(valtaria.weightloss.fastingtracker.yazio.R.id.fragment_container, page, "page")
            .setMaxLifecycle(page, Lifecycle.State.INITIALIZED).commitNow()
        val c = c
        val next = text(c)
        page.binding = object : app.databinding.GuidePagerBinding(null, View(c), ConstraintLayout(c), next,
            AppCompatImageView(c), AppCompatImageView(c), AppCompatImageView(c), AppCompatImageView(c),
            AppCompatTextView(c), valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress(c, null),
            androidx.viewpager2.widget.ViewPager2(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.firstLoad = false
        page.onHiddenChanged(false)
        runAnimations() // past the click debounce
        next.label.performClick()
        assertTrue(page.isLeaving)
        assertEquals(GuidePersonalPlanActivity2::class.java.name,
            shadowOf(guide).nextStartedActivityForResult.intent.component!!.className)
    }

    /** The bad-eating-habits page's answers (ClickAction 3 observes them) keep its next label off until one is picked.
     *  Shown in the guide through its lifecycle, its binding handed over at the mapper's hidden tag check (README). */
    @Test
    fun badEatHabitsNextLabelWaitsForAnAnswer() {
        val controller = openGuide()
        val c = c
        app.fasting.prefs.FastingPrefs.getInstance(c).badEatHabitsPosition = "" // no answer yet
        val next = text(c)
        val first = optionRow(c)
        val binding = object : app.databinding.FastingDetailBinding7(null, View(c), first, optionRow(c), optionRow(c),
            optionRow(c), optionRow(c), optionRow(c), optionRow(c), optionRow(c), optionRow(c), optionRow(c),
            AppCompatTextView(c), AppCompatTextView(c), next, NestedScrollView(c), toolbar(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        controller.get().supportFragmentManager.beginTransaction()
            .replace(valtaria.weightloss.fastingtracker.yazio.R.id.fragment_container, BadEatHabitsFragment(), "page")
            .commitNow()
        handedOver(binding) { controller.start().resume() }
        assertFalse(next.label.isEnabled)
        first.root.performClick()
        assertTrue(next.label.isEnabled)
    }

    /** The how-count page's skip label leaves as skipped (ActionFunction1 7) and its next button leaves with the answer
     *  (ActionFunction 8), as the first commit's cases for them do; the label went back and the button skipped. */
    @Test
    fun howCountSkipLabelAndNextButtonLeaveThePage() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = HowCountFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val bar = toolbar(host)
        val next = text(host)
        page.binding = object : app.databinding.WeekdaysBinding(null, View(host), iconRow(host), iconRow(host),
            iconRow(host), iconRow(host), iconRow(host), iconRow(host), iconRow(host), AppCompatTextView(host), next, bar) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onBindingReady()
        runAnimations() // past the click debounce
        bar.labelText.performClick()
        assertTrue(page.animationStarted)
        assertNotNull(SharedInstance.instance)
        assertNull(host.next)

        page.animationStarted = false
        SharedInstance.instance = null
        runAnimations()
        next.label.performClick()
        assertTrue(page.animationStarted)
        assertNull(SharedInstance.instance)
    }

    /** The weight-difference page's exit end (animation.AnimationCallback's page case) clears its leaving flag and the
     *  host shows the next page, so the page answers again when the user comes back to it. */
    @Test
    fun weightDifferenceExitEndClearsItsFlag() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        val page = FastingProgressFragment()
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        page.binding = object : app.databinding.ValueRowBinding2(object : DataBindingComponent {}, View(host), AppCompatTextView(host),
            AppCompatImageView(host), toolbar(host), AppCompatTextView(host), AppCompatTextView(host)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onProFragmentEnd(false)
        assertTrue(page.exiting)
        runAnimations()
        assertFalse(page.exiting)
        assertNotNull(host.next)
    }

    /** The fasting-start page's start-time row, tapped, opens the time picker in the page's own fragment manager; it
     *  asked the picker, not yet added, for its fragment manager and threw. The page is shown past the mapper's stops. */
    @Test
    fun fastingStartTimeRowOpensThePicker() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = FastingStartFragment()
        valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        runAnimations() // past the click debounce
        page.binding!!.headerLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.fragments.any { it is app.picker.TitledPickerFragment })
    }
}
