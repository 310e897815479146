/*
 * A screen where the user picks a diet plan, with entrance and exit animations on the caption, the
 * option rows and the bottom button. onBindingReady reads the entry mode from the arguments,
 * restores the current diet type from the view model or from saved settings, and attaches a
 * listener to each row and toolbar control. setDietType ignores rapid repeat taps, marks the
 * matching list item as selected and calls finishSelection. finishSelection saves the choice, logs
 * to analytics according to the mode, and starts the exit animation once, guarded by the animating
 * flag. Back presses reach onBackPressed through the activity's dispatcher and are ignored while
 * animating.
 */
package app.guide

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.model.GuideType as EntryMode
import app.fasting.DietPlan
import app.model.ScreenNames
import app.analytics3.AnalyticsLogger
import app.animation.slideIn
import app.animation.slideOut
import app.animation.zoomOut
import app.callbacks2.PaintFactory
import app.common.StringUtils
import app.databinding.ScreenContentBinding
import app.shared.SharedInstance as FastingCalculator
import app.fasting.ui.DispatchingCallback
import app.fasting.ui.SwitchClickListener
import app.fasting.viewmodel.GuideListViewModel
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.handlers.ClickActionListener
import app.animation.AnimationPresets as AnalyticsInitializer
import app.picker.ActionClickListener
import app.picker.ActionClickListener6
import app.picker.ActionClickListener7
import app.picker.ClickRouter
import app.picker.DialogClickListener
import app.picker.OptionClickListener
import app.picker.PickerClickListener
import app.prefs.AppSettings
import app.text.ModeUtils
import app.text.StringDecoder
import app.ui.listeners2.ScrollListener
import app.util2.setDebouncedClickListener as setOnTapListener
import app.animation.AnimationPresets as ViewAlphaHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.log.logCommon

class DietSelectionFragment : BindingFragment<GuideListViewModel, ScreenContentBinding>(),
    BackPressHandler {
    /**
     * Set to true when the exit animation starts and never cleared in this class. While it is
     * true, finishSelection skips its animation and logging, and onBackPressed does nothing, so a
     * second exit cannot start.
     */
    @JvmField
    var animating = false

    /**
     * The current choice. onBindingReady and setDietType overwrite it, and finishSelection saves
     * it unless the call is a skip.
     */
    @JvmField
    var dietType: DietPlan = DietPlan.DEFAULT

    /**
     * Makes the slide-in animation run only on the first onInvisible call.
     */
    @JvmField
    var introPending = true

    /**
     * The integer entry mode from the fragment arguments. ModeUtils tests it to choose between
     * onboarding and settings behaviour.
     */
    @JvmField
    var mode = EntryMode.DEFAULT.value

    /**
     * Created on first access and cast to Context before every AppSettings lookup.
     */
    @JvmField
    val appContext = lazy(PaintFactory(2))

    fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = 2131558445

    fun shouldShowToolbar(): Boolean = true

    override fun getViewModelClass(): Class<GuideListViewModel> = GuideListViewModel::class.java

    /**
     * Resets every animated view each time it runs. On the first call only, it plays the staggered
     * slide-in. In onboarding mode it also reports the screen show to the view model.
     */
    override fun onInvisible() {
        binding?.apply {
            val revealViews = arrayOf<View>(
                captionText,
                titleRow.root,
                subtitleRow.root,
                detailRow.root,
                footerRow.root,
                sideRow.root,
                leadRow.root,
                trailRow.root,
                actionRow.root,
                extraRow.root,
                moreRow.root,
                valueRow.root,
                buttonBar.buttonText
            )
            // Reset every view before the intro animation; the helper returns the next index
            var i = 0
            // The index advances by whatever fadeIn returns rather than by i++, so the loop ends
            // only if that helper returns a larger index.
            while (i < revealViews.size) {
                val view = revealViews[i]
                ViewAlphaHelper.setAlphaChecked(view, "view", 1f, view, "view")
                i = AnalyticsInitializer.fadeIn(view, 1f, 1f, i, 1)
            }
        }
        if (introPending) {
            binding?.apply {
                captionText.slideIn()
                // The first arguments rise by 40 from 120 to 360 so the rows enter in order. The
                // last six rows share 360, and the third argument is true from leadRow onward.
                titleRow.root.slideIn(120f, 880L, false)
                subtitleRow.root.slideIn(160f, 880L, false)
                detailRow.root.slideIn(200f, 880L, false)
                footerRow.root.slideIn(240f, 880L, false)
                sideRow.root.slideIn(280f, 880L, false)
                leadRow.root.slideIn(320f, 880L, true)
                trailRow.root.slideIn(360f, 880L, true)
                actionRow.root.slideIn(360f, 880L, true)
                extraRow.root.slideIn(360f, 880L, true)
                moreRow.root.slideIn(360f, 880L, true)
                valueRow.root.slideIn(360f, 880L, true)
                buttonBar.buttonText.slideIn(120f, 800L, false)
            }
            // Later calls skip the slide-in and only reset the views.
            introPending = false
        }
        if (ModeUtils.isOnboarding(mode)) {
            viewModel?.trackShow()
            "show_${ScreenNames.DIET_TYPE.key}"
        }
    }

    override fun onBindingReady() {
        // A missing bundle and a missing key both fall back to the default entry mode.
        mode = arguments?.getInt(StringDecoder.decode("", ""), EntryMode.DEFAULT.value)
            ?: EntryMode.DEFAULT.value
        // A non-empty selectedGuide already held by the view model takes precedence over the diet
        // type stored in settings.
        dietType = if (!viewModel?.selectedGuide.isNullOrEmpty()) {
            DietPlan.fromName(viewModel?.selectedGuide!!)
        } else {
            AppSettings.getInstance(appContext.value as Context).getDietType()
        }
        binding?.apply {
            captionText.setText(getString(2131886500))
            toolbarBar.apply {
                // In onboarding mode the progress comes from the onboarding helper. Otherwise it
                // is fixed at 0.693.
                progressView?.setProgress(
                    if (ModeUtils.isOnboarding(mode)) OnboardingViewModel2.Helper.getScrollProgress(
                        requireContext(),
                        StringDecoder.decode("", "")
                    ) else 0.693F
                )
                iconImage.setOnTapListener(DispatchingCallback(this@DietSelectionFragment, 2))
                labelText.setOnTapListener(DietSkipListener(this@DietSelectionFragment, 3))
                SpanUtils.bindLabel("", "", labelText, labelText)
            }
            buttonBar.buttonText.setOnTapListener(ScrollListener(this@DietSelectionFragment, 3))
            titleRow.root.setOnClickListener(ClickRouter(this@DietSelectionFragment, 4))
            subtitleRow.root.setOnClickListener(ClickActionListener(this@DietSelectionFragment, 3))
            detailRow.root.setOnClickListener(SwitchClickListener(this@DietSelectionFragment, 1))
            footerRow.root.setOnClickListener(DialogClickListener(this@DietSelectionFragment, 1))
            sideRow.root.setOnClickListener(ActionClickListener6(this@DietSelectionFragment, 3))
            leadRow.root.setOnClickListener(OptionClickListener(this@DietSelectionFragment, 2))
            trailRow.root.setOnClickListener(ActionClickListener7(this@DietSelectionFragment, 3))
            actionRow.root.setOnClickListener(ActionClickListener(this@DietSelectionFragment, 3))
            extraRow.root.setOnClickListener(PickerClickListener(this@DietSelectionFragment, 5))
            moreRow.root.setOnClickListener(DietMoreRowListener(this@DietSelectionFragment, 5))
            valueRow.root.setOnClickListener(DietValueRowListener(this@DietSelectionFragment, 3))
        }
        AnalyticsLogger.logEvent("", "", "cateName", "${getScreenName()} --show")
    }

    /**
     * Taps within 500 ms of the last accepted tap are dropped. For example, with an accepted tap
     * at 10000 ms, a tap at 10300 ms gives 300, which is not over 500, so it is ignored. A tap at
     * 10600 ms gives 600, so it is accepted.
     */
    fun setDietType(selectedType: DietPlan) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastClickTime > 500L) {
            lastClickTime = elapsedRealtime
            dietType = selectedType
            viewModel?.run {
                selectedGuide = selectedType.name
                // Each item's isSelected becomes whether its itemDataTypeStr equals the new name.
                // The same list is then assigned back to items.value so observers receive it
                // again.
                items.value?.let { list ->
                    list.forEach { it.isSelected = it.itemDataTypeStr == selectedGuide }
                    items.value = list
                }
            }
            // false marks this as a real choice, so finishSelection saves dietType.
            finishSelection(false)
        }
    }

    /**
     * With isSkip true, the stored diet type is left unchanged and the onboarding "next" path
     * runs. With isSkip false, the choice is saved and reported.
     */
    fun finishSelection(isSkip: Boolean) {
        // This runs before the animating check, so in settings mode guide step 9 is saved on every
        // call, even during an exit already in progress.
        if (ModeUtils.isSettingsMode(mode)) {
            val value = appContext.value as Context
            AppSettings.getInstance(value)
                .saveGuideStep(9)
        }
        if (!animating) {
            animating = true
            binding?.apply {
                captionText.slideOut()
                titleRow.root.slideOut()
                subtitleRow.root.slideOut()
                detailRow.root.slideOut()
                footerRow.root.slideOut()
                sideRow.root.slideOut()
                leadRow.root.slideOut()
                trailRow.root.slideOut()
                actionRow.root.slideOut()
                extraRow.root.slideOut()
                moreRow.root.slideOut()
                valueRow.root.slideOut()
                // Only the button's zoomOut gets an end listener, and that listener receives this
                // fragment.
                buttonBar.buttonText.zoomOut(AnimatorEndListener2(this@DietSelectionFragment, 0))
            }
            if (!isSkip) {
                val value = appContext.value as Context
                AppSettings.getInstance(value)
                    .saveDietType(dietType)
                val s = StringUtils.join("userDietType is:", dietType.name)
                // The same message goes to AnalyticsLogger in settings mode and to logCommon in
                // any other mode.
                if (ModeUtils.isSettingsMode(mode)) AnalyticsLogger.logEvent("", "", "cateName", s) else logCommon(s)
            }
            if (ModeUtils.isOnboarding(mode) && isSkip) {
                viewModel?.trackNext()
                // Lazily create the shared calculator instance
                if (FastingCalculator.instance == null) {
                    synchronized(FastingCalculator::class.java) {
                        FastingCalculator.instance = FastingCalculator()
                    }
                }
                FastingCalculator.instance!!
            }
            if (ModeUtils.isOnboarding(mode) && !isSkip) {
                viewModel?.trackBack()
                viewModel?.let {
                    // Turns the ordinal into the reported number. Ordinals 1 through 10 become 2
                    // through 11, and ordinal 0 or anything above 10 becomes 1. For example,
                    // ordinal 3 gives 4, so the event suffix is "_4".
                    val i = when (dietType.ordinal) {
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        5 -> 6
                        6 -> 7
                        7 -> 8
                        8 -> 9
                        9 -> 10
                        10 -> 11
                        else -> 1
                    }
                    BaseItemViewModel.trackEvent(
                        StringDecoder.decode("", ""),
                        "${ScreenNames.DIET_TYPE.key}_$i"
                    )
                    // The same number is sent both as the event suffix above and as this user
                    // property.
                    AnalyticsLogger.setUserProperty(StringDecoder.decode("", ""), i.toString())
                }
            }
        }
    }

    /**
     * Does nothing while the exit animation runs. In onboarding mode it reports a skip. It then
     * hands the back action to the host activity only if that activity implements
     * NavigationListener.
     */
    fun onBackPressed() {
        if (!animating) {
            if (ModeUtils.isOnboarding(mode)) {
                viewModel?.trackSkip()
            }
            val host = activity
            if (host is NavigationListener) {
                (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner keeps the callback active only
        // while the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@DietSelectionFragment.onBackPressed()
            }
        })
    }
}
