/*
 * Runs one screen of a goal-choosing step: it lays out eight goal options, plays staggered
 * entrance and exit animations, and stores the chosen goal in app settings, preferences and the
 * view model's saved state. goalType is read from the arguments in onCreate. ModeUtils uses it to
 * decide whether the guide-flow or settings-flow branches run, which options are hidden and which
 * analytics calls fire. onBindingReady wires every click handler, and the bottom button reaches
 * finishGoalSetup through goNext. The animated flag is shared by finishGoalSetup and handleBack,
 * so the exit animation and its follow-up steps run only once and back presses are ignored after
 * that.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.callbacks.ActionFunction
import app.text.LogTagHelper as MessageLog
import app.callbacks.SelectionFunction
import activitydecor.ActivityDecor
import activitysetup.ActivitySetup
import analytics.UserPropertyLogger
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationPresets as ViewAnimator
import callbacks.AnimationEndAction
import app.callbacks2.ActivityClickListener
import app.text.ModeUtils
import app.text.StringDecoder
import app.databinding.SettingsBinding5 as FragmentGoalGuideBinding
import app.guide.GuideClickListener
import guideflow.GuideItemClickListener
import app.guide.BackPressHandler as GuidePage
import app.guide.NavigationListener as GuidePageHost
import guideflow.OptionEightClickListener
import guideflow.OptionFourClickListener
import app.guide.ItemClickListener
import app.guide.FragmentClickListener
import app.guide.ItemClickListener2
import app.guide.SpanUtils as TextViewOutline
import app.handlers.PremiumFunctionHandler
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.fasting.viewmodel3.GoalItem
import listeners.BindingClickListener
import app.shared.SharedInstance as GuideManager
import app.model.GuideType
import app.model.GoalType
import app.model.ScreenNames
import app.shared.SharedInstance as PageTracker
import app.fasting.prefs.FastingPrefs
import app.ui.LazyValueProvider
import app.prefs.AppSettings
import app.datastore.ActionDispatcher as DeferredValueProvider
import app.analytics3.AnalyticsLogger
import app.util2.LocaleUtils.LocaleHelper as LazyFlagManager
import app.util2.setDebouncedClickListener
import app.util2.logMessage
import app.fasting.viewmodel3.GoalGuideViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideProgress
import app.fasting.viewmodel3.BaseItemViewModel
import app.animation.AnimationPresets as ViewPrepareOutline
import app.animation.AnimationPresets as ViewResetStep

class GoalGuideFragment : BindingFragment<GoalGuideViewModel, FragmentGoalGuideBinding>(), GuidePage {

    /**
     * Set by the first finishGoalSetup call that gets past its guard. While it is true, later
     * calls skip the exit animation and follow-up steps, and handleBack does nothing.
     */
    @JvmField
    var animated = false
    /**
     * Mode value passed to ModeUtils.isGuideFlow and isSettingsFlow. It defaults to the onboarding
     * value and is replaced from the fragment arguments in onCreate.
     */
    @JvmField
    var goalType = GuideType.ONBOARDING.value
    /**
     * Cleared the first time onInvisible runs, so the entrance animation plays once per fragment
     * instance even though the views are reset on every call.
     */
    @JvmField
    var animateOnStart = true

    /**
     * Read only in setTopMargin, where its value must be a Number. Because it is lazy, it is
     * computed once and shared by all eight option containers.
     */
    @JvmField
    val topMarginValue: Lazy<Any?> = lazy(LazyValueProvider(this, 5))

    init {
        lazy(DeferredValueProvider(this, 6))
    }

    /**
     * Prefix for the show-event labels built in onBindingReady.
     */
    fun getTrackingName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = 2131558457

    fun shouldShowToolbar(): Boolean = true

    override fun getViewModelClass(): Class<GoalGuideViewModel> = GoalGuideViewModel::class.java

    /**
     * Resets the ten views below on every call, plays the entrance animation only the first time,
     * then tells the view model the page was shown when in the guide flow.
     */
    override fun onInvisible() {
        val page = binding
        if (page != null) {
            val views = arrayOf<View>(
                page.bottomBar.button,
                page.titleText,
                page.goalOption1.root,
                page.goalOption2.root,
                page.goalOption3.root,
                page.goalOption4.root,
                page.goalOption5.root,
                page.goalOption6.root,
                page.goalOption7.root,
                page.goalOption8.root
            )
            // The next index comes from the value reset returns, so the loop's progress over the
            // array depends on that call.
            var index = 0
            while (index < views.size) {
                val view = views[index]
                ViewPrepareOutline.prepare(view, "view", 1f, view, "view")
                index = ViewResetStep.reset(view, 1f, 1f, index, 1)
            }
        }

        // The flag is cleared before animating so any later call skips this block.
        if (animateOnStart) {
            animateOnStart = false
            val animatedPage = binding
            if (animatedPage != null) {
                ViewAnimator.animateIn(animatedPage.titleText)
                // The first number rises by 40 per option up to 280 at option 5, and the second
                // reaches 1020 at option 3. Options 5 to 8 share the same pair of values.
                ViewAnimator.animateIn(animatedPage.goalOption1.root, 120f, 880L, false)
                ViewAnimator.animateIn(animatedPage.goalOption2.root, 160f, 960L, false)
                ViewAnimator.animateIn(animatedPage.goalOption3.root, 200f, 1020L, false)
                ViewAnimator.animateIn(animatedPage.goalOption4.root, 240f, 1020L, false)
                ViewAnimator.animateIn(animatedPage.goalOption5.root, 280f, 1020L, false)
                ViewAnimator.animateIn(animatedPage.goalOption6.root, 280f, 1020L, false)
                ViewAnimator.animateIn(animatedPage.goalOption7.root, 280f, 1020L, false)
                ViewAnimator.animateIn(animatedPage.goalOption8.root, 280f, 1020L, false)
                val bottomBar = animatedPage.bottomBar
                // Unlike the title and the options, the button gets prepareIn before its
                // animateIn.
                ViewAnimator.prepareIn(bottomBar.button)
                ViewAnimator.animateIn(bottomBar.button, 120f, 1020L, false)
            }
        }

        val model = viewModel
        // The shown notification is sent only in the guide flow and only when a view model exists.
        if (model != null && ModeUtils.isGuideFlow(goalType)) {
            model.onGoalPageShown()
        }
    }

    /**
     * Runs once the binding exists. It sets margins, the toolbar, click handlers and
     * mode-dependent visibility, then sends show tracking and a first-show event gated by a stored
     * flag.
     */
    override fun onBindingReady() {
        val activity = requireActivity()
        ActivitySetup.prepare(activity)
        ActivityDecor.apply(activity)
        // Every option container gets the same top margin, taken from topMarginValue.
        binding?.goalOption1?.container?.let { setTopMargin(it) }
        binding?.goalOption2?.container?.let { setTopMargin(it) }
        binding?.goalOption3?.container?.let { setTopMargin(it) }
        binding?.goalOption4?.container?.let { setTopMargin(it) }
        binding?.goalOption5?.container?.let { setTopMargin(it) }
        binding?.goalOption6?.container?.let { setTopMargin(it) }
        binding?.goalOption7?.container?.let { setTopMargin(it) }
        binding?.goalOption8?.container?.let { setTopMargin(it) }
        binding?.toolbar?.let { toolbar ->
            setDebouncedClickListener(toolbar.backButton, ActionFunction(this, 7))
            // The guide flow asks GuideProgress for its progress value; any other mode shows a
            // fixed 0.539.
            val progress = if (ModeUtils.isGuideFlow(goalType)) {
                GuideProgress.progressFor(context, StringDecoder.decode("", ""))
            } else {
                0.539f
            }
            toolbar.progressBar.setProgress(progress)
            val actionText = toolbar.actionText
            setDebouncedClickListener(actionText, SelectionFunction(this, 4))
            TextViewOutline.apply("", "", actionText, actionText)
        }
        // Each option area gets its own listener class, all built with this fragment and the
        // binding. The option areas use plain setOnClickListener, while the bottom button and
        // toolbar controls go through setDebouncedClickListener.
        binding?.let { page ->
            page.goalOption1.clickArea.setOnClickListener(ItemClickListener(this, page))
            page.goalOption2.clickArea.setOnClickListener(ItemClickListener2(this, page))
            page.goalOption3.clickArea.setOnClickListener(FragmentClickListener(this, page))
            page.goalOption4.clickArea.setOnClickListener(OptionFourClickListener(this, page))
            page.goalOption5.clickArea.setOnClickListener(BindingClickListener(1, this, page))
            page.goalOption6.clickArea.setOnClickListener(GuideClickListener(this, page))
            page.goalOption7.clickArea.setOnClickListener(GuideItemClickListener(0, this, page))
            page.goalOption8.clickArea.setOnClickListener(OptionEightClickListener(this, page))
            setDebouncedClickListener(page.bottomBar.button, PremiumFunctionHandler(this, 3))
            page.titleText.setOnClickListener(ActivityClickListener(this, 3))
        }

        // In the guide flow, options 2, 4 and 5 are hidden, and option 6 shows only when
        // isLazyFlagEnabled is true, leaving 1, 3, 7, 8 and possibly 6. Any other mode hides 6, 7
        // and 8, leaving options 1 to 5.
        if (ModeUtils.isGuideFlow(goalType)) {

            binding?.goalOption4?.root?.visibility = View.GONE
            binding?.goalOption5?.root?.visibility = View.GONE
            binding?.goalOption2?.root?.visibility = View.GONE

            if (!LazyFlagManager.isLazyFlagEnabled()) {
                binding?.goalOption6?.root?.visibility = View.GONE
            }
        } else {
            binding?.goalOption6?.root?.visibility = View.GONE
            binding?.goalOption7?.root?.visibility = View.GONE
            binding?.goalOption8?.root?.visibility = View.GONE
        }
        // Both branches log the same label, the tracking name followed by " --show", but through
        // different loggers.
        if (ModeUtils.isGuideFlow(goalType)) {
            AnalyticsLogger.logCategory("", "", "cateName", "${getTrackingName()} --show")
        } else {
            PageTracker.trackShow("${getTrackingName()} --show")
        }

        val context = FastingApp.getContext()
        // The event fires only while the stored goalGuideShown flag is false. The flag is then
        // set, so later shows skip the event.
        if (!FastingPrefs.getInstance(context).goalGuideShown) {
            AnalyticsLogger.logEventWithCommonParams(StringDecoder.decode("", ""))
            FastingPrefs.getInstance(context).goalGuideShown = true
        }
    }

    /**
     * Selects the goal at position and finishes the step. Clicks within 500 ms of the last
     * accepted click recorded in BindingFragment.lastClickTime are dropped: if a click is accepted
     * at 1000 ms, one at 1300 ms is ignored and one at 1600 ms passes.
     */
    fun onGoalClicked(position: Int) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - BindingFragment.lastClickTime > 500L) {
            BindingFragment.lastClickTime = elapsedRealtime
            MessageLog.write(position, "set goal clickItem position = ", "msg", "LogPrinter", "tag")
            val model = viewModel
            if (model != null && position >= 0) {
                val goals = model.goals
                // Marks only the item at position as selected and clears the flag on every other
                // item.
                if (position <= (goals.value?.size ?: 0)) {
                    goals.value?.forEachIndexed { index, goal -> (goal as GoalItem).selected = index == position }
                    // Re-setting the same list makes observers see the in-place change to the
                    // selected flags.
                    goals.value = goals.value
                }
            }
            // Runs even when the model is missing or the position fails the checks, so the step
            // still ends.
            finishGoalSetup(false)
        }
    }

    /** The bottom bar button (PremiumFunctionHandler case 3) finishes the step. */
    fun goNext(skipped: Boolean) = finishGoalSetup(skipped)

    /**
     * Stores the choice unless skipped, then, on the first call only, animates the page out and
     * runs the skip or selection follow-up.
     */
    fun finishGoalSetup(skipped: Boolean) {
        // In the settings flow, the stored guide step is set before anything else, whether or not
        // the user skipped.
        if (ModeUtils.isSettingsFlow(goalType)) {
            val context = requireContext()
            AppSettings.getInstance(context).setGuideStep(7)
        }
        // The selected goal goes to AppSettings as a GoalType, to FastingPrefs as its raw value,
        // and into savedStateHandle as a Bundle under RESULT_KEY. This save comes before the
        // animated guard, so it runs on every call.
        if (!skipped) {
            val model = viewModel
            if (model != null) {
                val goal = model.selectedGoal()
                AppSettings.getInstance(FastingApp.AppHolder.getInstance()).updateGoal(
                    GoalType.fromValue(goal)
                )
                FastingPrefs.getInstance(FastingApp.AppHolder.getInstance()).guideGoalType = goal

                logMessage("guide goal type is:$goal", StringDecoder.decode("", ""))
                val bundle = Bundle()
                bundle.putInt(GuideProgress.GOAL_TYPE_KEY, goal)
                model.savedStateHandle.set(GuideProgress.RESULT_KEY, bundle)
            }
        }
        // After the first call gets past this point, later calls stop here without animating or
        // logging again.
        if (animated) {
            return
        }
        animated = true
        if (binding != null) {
            ViewAnimator.animateOut(binding!!.titleText)
            ViewAnimator.animateOut(binding!!.goalOption1.content)
            ViewAnimator.animateOut(binding!!.goalOption2.content)
            ViewAnimator.animateOut(binding!!.goalOption3.content)
            ViewAnimator.animateOut(binding!!.goalOption4.content)
            ViewAnimator.animateOut(binding!!.goalOption5.content)
            ViewAnimator.animateOut(binding!!.goalOption6.content)
            ViewAnimator.animateOut(binding!!.goalOption7.content)
            ViewAnimator.animateOut(binding!!.goalOption8.content)
            // Only the button's exit carries an end action, AnimationEndAction(this, 4), which is
            // handed to animateOutThen.
            binding?.bottomBar?.button?.let {
                ViewAnimator.animateOutThen(it, AnimationEndAction(this, 4))
            }
        }
        if (skipped) {
            val model = viewModel
            if (model != null && ModeUtils.isGuideFlow(goalType)) {
                model.onGoalSkipped()
            }
            // Creates the shared GuideManager instance if none exists yet; checkNotNull then
            // throws IllegalStateException if it is still null.
            if (GuideManager.instance == null) {
                synchronized(GuideManager::class.java) {
                    GuideManager.instance = GuideManager()
                }
            }
            checkNotNull(GuideManager.instance)
        } else {
            val model = viewModel
            if (model != null) {
                val mode = goalType
                if (ModeUtils.isGuideFlow(mode)) {
                    model.onGoalSelected()
                    if (ModeUtils.isGuideFlow(mode)) {
                        // selectedGoal is shifted by one for the event, so goal 0 is tracked as
                        // the GOAL screen value followed by "_1".
                        val pos = model.selectedGoal() + 1
                        BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "${ScreenNames.GOAL.value}_$pos")
                        AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), pos.toString())
                    }
                }
            }
            val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
            // Reads userGoalType, a different pref from the guideGoalType written above, and
            // reports the user property only when it equals GoalType.ACTIVE.value.
            if (FastingPrefs.getInstance(applicationContext).userGoalType == GoalType.ACTIVE.value) {
                UserPropertyLogger.report(
                    FastingApp.AppHolder.getInstance().applicationContext,
                    StringDecoder.decode("", ""),
                    null
                )
            }
        }
    }

    /**
     * Accepts ConstraintLayout params and any other MarginLayoutParams; any other params type
     * throws ClassCastException at the cast. Assigning layoutParams back makes the view pick up
     * the new margin.
     */
    fun setTopMargin(view: View) {
        val params: ViewGroup.MarginLayoutParams = if (view.layoutParams is ConstraintLayout.LayoutParams) {
            view.layoutParams as ConstraintLayout.LayoutParams
        } else {
            view.layoutParams as ViewGroup.MarginLayoutParams
        }
        params.topMargin = (topMarginValue.value as Number).toInt()
        view.layoutParams = params
    }

    /**
     * Ignored once the exit animation has started. Otherwise it notifies the view model in the
     * guide flow and hands the back press to the host activity if that activity implements
     * GuidePageHost; if not, nothing else happens.
     */
    fun handleBack() {
        if (animated) {
            return
        }
        val model = viewModel
        if (model != null && ModeUtils.isGuideFlow(goalType)) {
            model.onGoalPageBack()
        }
        if (activity is GuidePageHost) {
            (activity as GuidePageHost).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it on destroy. Because it is enabled, back presses
        // reach handleBack instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the onboarding mode when there are no arguments or the key is absent.
        goalType = arguments?.getInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
            ?: GuideType.ONBOARDING.value
    }
}
