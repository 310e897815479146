/*
 * Shows a five-option multi-select onboarding screen and moves on once the user either submits a
 * choice or skips. Taps on a section toggle that item in the view model's items list, and an
 * observer mirrors each item's selected flag onto the matching section view. finishCelebration
 * runs only once per fragment, guarded by hasStarted, which also disables back navigation. On
 * submit, it saves the selection to prefs, puts it in the result handle and logs analytics; on
 * skip, it only tracks the skip. onInvisible resets every view and plays the staggered entry
 * animation the first time only.
 */
package app.guide

import android.animation.ValueAnimator
import app.guide.SpanUtils as GuideViewHelper
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.animateBounce
import app.animation.animateEnter
import app.animation.animateSlideIn
import app.animation.animateSlideOutEnd
import app.databinding.ScrollContentBinding
import app.animation.AnimationPresets
import app.fasting.viewmodel3.MultiSelectViewModel
import app.fasting.viewmodel3.OnboardingHost
import app.fasting.viewmodel3.OnboardingViewModel2
import app.progress.ProgressBinder as ProgressViewBinder
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.logMessage
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class CelebrateGuideFragment : BindingFragment<MultiSelectViewModel, ScrollContentBinding>(),
    BackPressHandler {
    /**
     * Set on the first finishCelebration call; afterwards further finish calls and back presses
     * return immediately.
     */
    @JvmField
    var hasStarted = false

    /**
     * Cleared after the first onInvisible, so the slide-in entry animation plays once while views
     * are still reset on every call.
     */
    @JvmField
    var animateIntro = true

    override fun getViewModelClass(): Class<MultiSelectViewModel> = MultiSelectViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_guide_how_celebrate
    val isTransparentStatusBar = true

    override fun onBindingReady() {
        // Logs a show event whose last field is the analytics name plus the "--show" suffix.
        AnalyticsLogger.logEvent(
            "",
            "",
            "cateName",
            getAnalyticsName() + "--show"
        )
        binding?.run {
            includeHeader.run {
                ProgressViewBinder.bind("", "", requireContext(), progressView)
                iconImage.setClickListener {
                    handleBackPress()
                }
                // The header label acts as a skip button, while the toolbar label below submits;
                // the submit click is debounced with an 800 ms window.
                labelText.setClickListener {
                    finishCelebration(true)
                }
                GuideViewHelper.bindLabel("", "", labelText, labelText)
            }
            binding?.includeToolbar?.label?.setDebouncedClickListener(800L) {
                finishCelebration(false)
            }
            // Each section maps to a fixed index in the items list, from One at 0 to Five at 4,
            // matching the order of the roots list in the observer.
            includeSectionFive.root.setOnClickListener { view ->
                selectSection(view, 4)
            }
            includeSectionTwo.root.setOnClickListener { view ->
                selectSection(view, 1)
            }
            includeSectionFour.root.setOnClickListener { view ->
                selectSection(view, 3)
            }
            includeSectionThree.root.setOnClickListener { view ->
                selectSection(view, 2)
            }
            includeSectionOne.root.setOnClickListener { view ->
                selectSection(view, 0)
            }
            // Fires again after every toggle because selectSection reassigns items.value; item i
            // drives roots[i], and getOrNull skips any items beyond the five sections.
            viewModel?.items?.observe(this@CelebrateGuideFragment) { items ->
                val roots = listOf(
                    includeSectionOne.root,
                    includeSectionTwo.root,
                    includeSectionThree.root,
                    includeSectionFour.root,
                    includeSectionFive.root
                )
                items?.forEachIndexed { index, item ->
                    roots.getOrNull(index)?.isSelected = item.isSelected
                }
            }
        }
    }

    /**
     * Toggles the item at position, republishes the list so the observer refreshes the section
     * views, bounces the tapped view and scrolls it into view if needed.
     */
    fun selectSection(view: View, position: Int) {
        val model = viewModel
        if (model != null && position >= 0) {
            val items = model.items
            if (position <= (items.value?.size ?: 0)) {
                items.value?.forEachIndexed { index, item ->
                    if (index == position) {
                        // xor true flips the flag, so tapping twice deselects the item again.
                        item.isSelected = item.isSelected xor true
                    }
                }
                // Writing the same list back is what notifies observers, because the items were
                // changed in place.
                items.value = items.value
            }
        }
        view.animateBounce()
        try {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            // Scroll when the bottom of the tapped view is covered
            val offset = location[1] + view.height +
                OnboardingHost.bottomInset() - OnboardingHost.screenHeight()
            if (offset >= 0) {
                binding?.scrollView?.smoothScrollTo(0, offset + 20)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isSkip selects between the skip path, which only tracks the skip, and the submit path, which
     * stores, returns and tracks the selection; the exit animations run in both cases.
     */
    fun finishCelebration(isSkip: Boolean) {
        if (hasStarted) {
            return
        }
        hasStarted = true
        binding?.run {
            titleText.animateEnter()
            includeSectionFive.root.animateEnter()
            includeSectionTwo.root.animateEnter()
            includeSectionFour.root.animateEnter()
            includeSectionThree.root.animateEnter()
            includeSectionOne.root.animateEnter()
            // The end callback of the toolbar label's slide-out fires
            // FragmentAnimationEndListener3 with this fragment and 1, after the other views have
            // started their exit animations.
            includeToolbar.label.animateSlideOutEnd {
                FragmentAnimationEndListener3(this@CelebrateGuideFragment, 1).onAnimationEnd(ValueAnimator())
            }
        }
        if (!isSkip) {
            viewModel?.let { model ->
                val selection = model.getGuideTask()
                // The same selection string is persisted in prefs and also handed back through the
                // result handle under REQUEST_KEY.
                FastingPrefs.getInstance(FastingApp.getInstance()).celebrateSelection = selection
                logMessage(
                    "GuideHowCelebrate selected position = $selection",
                    StringDecoder.decode("", "")
                )
                val bundle = Bundle()
                bundle.putString(OnboardingHost.SELECTION_KEY, selection)
                model.resultHandle.set(OnboardingHost.REQUEST_KEY, bundle)
            }
        }
        if (isSkip) {
            viewModel?.trackSkip()
            // Creates the shared instance lazily if it does not exist yet.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.let { model ->
                model.trackNext()
                try {
                    val selection = model.getGuideTask()
                    // Parses the selection into zero-based indices and shifts each one to
                    // one-based; for example, indices 0 and 3 send celebrate_1 and celebrate_4. A
                    // piece that is not a number throws inside the try and stops the remaining
                    // events.
                    val positions = (if (selection.isNullOrEmpty()) StringDecoder.decode("", "") else selection)
                        .split(StringDecoder.decode("", ""))
                        .map { it.toInt() + 1 }
                    for (position in positions) {
                        OnboardingViewModel2.trackEvent(
                            StringDecoder.decode("", ""),
                            "celebrate_$position"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onInvisible() {
        binding?.run {
            val views = arrayOf(
                includeToolbar.label,
                titleText,
                includeSectionFive.root,
                includeSectionTwo.root,
                includeSectionFour.root,
                includeSectionThree.root,
                includeSectionOne.root
            )
            // Restore every view to its fully shown state
            var index = 0
            // The loop advances using the index returned by resetScale, so loop termination
            // depends on that return value.
            while (index < views.size) {
                val view = views[index]
                AnimationPresets.resetAlpha(view, "view", 1F, view, "view")
                index = AnimationPresets.resetScale(view, 1F, 1F, index, 1)
            }
        }
        if (animateIntro) {
            binding?.run {
                titleText.animateSlideIn()
                // The delays rise in 20 ms steps from 880 to 960 through the sections in display
                // order, then 1020 for the toolbar label, which produces the staggered entry.
                includeSectionFive.root.animateSlideIn(120F, 880L, false)
                includeSectionTwo.root.animateSlideIn(120F, 900L, false)
                includeSectionFour.root.animateSlideIn(120F, 920L, false)
                includeSectionThree.root.animateSlideIn(120F, 940L, false)
                includeSectionOne.root.animateSlideIn(120F, 960L, false)
                includeToolbar.label.animateSlideIn(120F, 1020L, false)
            }
            animateIntro = false
        }
        viewModel?.trackShow()
    }

    fun getAnalyticsName(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * Does nothing once finishing has started; otherwise it tracks the back event and forwards it
     * only if the host activity is a GuideNavigator.
     */
    fun handleBackPress() {
        if (hasStarted) {
            return
        }
        viewModel?.trackBack()
        if (activity is GuideNavigator) {
            (activity as GuideNavigator).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner keeps the callback tied to the
        // fragment's lifecycle, so the system back button and the header icon share the same
        // handleBackPress path.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            },
        )
    }
}
