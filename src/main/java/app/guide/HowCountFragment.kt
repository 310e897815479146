/*
 * Drives a single-choice screen with seven day rows backed by an option list view model. A tap on
 * a row goes through selectItem, which marks that row selected in the view model and then calls
 * animateOut. animateOut fades the screen out, stores the chosen index in AppSettings, logs it,
 * and navigates through the listener when the summary card's zoom-out ends. animationStarted is
 * shared by animateOut and handleBack, so back presses and repeated exits are ignored while the
 * exit runs.
 */
package app.guide

import app.guide.SpanUtils as GuideLabels
import app.guide.BackPressHandler as GuidePage
import app.analytics3.AnalyticsLogger
import app.callbacks.ActionFunction
import app.handlers.ActionFunction1
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.databinding.WeekdaysBinding as HowCountBinding
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.AppSettings
import app.progress.ProgressBinder as ProgressHeader
import app.shared.SharedInstance as GuideSession
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setOnClickAction
import app.fasting.viewmodel3.BaseItemViewModel as BaseGuideViewModel
import app.fasting.viewmodel3.OptionListViewModel3 as HowCountViewModel
import app.animation.AnimationPresets as ScaleStepHelper
import app.animation.AnimationPresets as ViewStateHelper

class HowCountFragment : BindingFragment<HowCountViewModel, HowCountBinding>(), GuidePage {

    /**
     * Cleared by the first onInvisible so the slide-in sequence plays only once per fragment
     * instance.
     */
    var firstShow = true
    /**
     * Set when the exit animation starts and cleared only in the zoom-out end callback. While it
     * is true, handleBack and animateOut return at once.
     */
    var animationStarted = false

    fun getCategoryName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int = 2131558643

    fun isAnalyticsEnabled(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<HowCountViewModel> {
        return HowCountViewModel::class.java
    }

    override fun onInvisible() {
        binding?.apply {
            val views = arrayOf<View>(
                titleText, dayOne.view, dayTwo.view, dayThree.view, dayFour.view,
                dayFive.view, daySix.view, daySeven.view, summaryCard.textView
            )
            // The index advances only by the value restoreScale returns, given the current index
            // and a step of 1. The loop therefore ends only if that value grows past views.size,
            // which is 9 here.
            var i = 0
            while (i < views.size) {
                val view = views[i]
                ViewStateHelper.restore(view, "view", 1f, view, "view")
                i = ScaleStepHelper.restoreScale(view, 1f, 1f, i, 1)
            }
        }
        if (firstShow) {
            firstShow = false
            binding?.apply {
                // The second argument rises by 40 from row to row, from 120f for dayOne to 360f
                // for daySeven, with 880L throughout. The summary card reuses 120f with 800L.
                AnimationPresets.slideIn(titleText)
                AnimationPresets.slideIn(dayOne.view, 120f, 880L, false)
                AnimationPresets.slideIn(dayTwo.view, 160f, 880L, false)
                AnimationPresets.slideIn(dayThree.view, 200f, 880L, false)
                AnimationPresets.slideIn(dayFour.view, 240f, 880L, false)
                AnimationPresets.slideIn(dayFive.view, 280f, 880L, false)
                AnimationPresets.slideIn(daySix.view, 320f, 880L, false)
                AnimationPresets.slideIn(daySeven.view, 360f, 880L, false)
                AnimationPresets.slideIn(summaryCard.textView, 120f, 800L, false)
            }
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        binding?.apply {
            // The header is bound only when the included layout has a progress view.
            includedHeader.progressView?.let { progressView ->
                ProgressHeader.bind("", "", context, progressView)
            }

            includedHeader.iconImage.setOnClickAction {
                handleBack()
            }
            includedHeader.labelText.setOnClickAction(ActionFunction1(this@HowCountFragment, 7))
            GuideLabels.bindLabel("", "", includedHeader.labelText, includedHeader.labelText)

            summaryCard.textView.setOnClickAction(ActionFunction(this@HowCountFragment, 8))

            // Rows map to positions 0 to 6 in order. These are the indices of model.items and,
            // plus one, the suffix of the howcount_ event.
            dayOne.view.setOnClickListener {
                selectItem(0)
            }
            dayTwo.view.setOnClickListener {
                selectItem(1)
            }
            dayThree.view.setOnClickListener {
                selectItem(2)
            }
            dayFour.view.setOnClickListener {
                selectItem(3)
            }
            dayFive.view.setOnClickListener {
                selectItem(4)
            }
            daySix.view.setOnClickListener {
                selectItem(5)
            }
            daySeven.view.setOnClickListener {
                selectItem(6)
            }
        }
        AnalyticsLogger.logEvent("", "",
            "cateName",
            "${getCategoryName()} --show")
    }

    /**
     * Example: position 2 with seven items clears every flag except index 2 and sets selectedIndex
     * to 2. A negative or out-of-range position leaves the selection unchanged, but animateOut
     * still runs. lastClickTime is a shared field on BindingFragment, so a tap within 500 ms of
     * any other recorded tap is dropped.
     */
    fun selectItem(position: Int) {
        // Ignore taps that arrive within 500 ms of the previous one
        val now = SystemClock.elapsedRealtime()
        if (now - BindingFragment.lastClickTime > 500L) {
            BindingFragment.lastClickTime = now
            val model = viewModel
            if (model != null && position >= 0) {
                val items = model.items
                if (position < (items.value?.size ?: 0)) {
                    items.value?.forEachIndexed { index, item ->
                        item.isSelected = index == position
                    }
                    // The selection flags were changed inside the existing list, so the same list
                    // is set again to make observers of items run.
                    items.value = items.value
                    model.selectedIndex = if (items.value?.get(position)?.isSelected == true) {
                        position
                    } else {
                        -1
                    }
                }
            }
            animateOut(moveToNext = false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    /**
     * Back is ignored while the exit animation runs, so it cannot race with the pending
     * onNavigate.
     */
    fun handleBack() {
        if (animationStarted) {
            return
        }
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

    /**
     * selectItem always passes false, so within this file only the else branch runs.
     */
    fun animateOut(moveToNext: Boolean) {
        if (animationStarted) {
            return
        }
        animationStarted = true
        binding?.apply {
            AnimationPresets.fadeOut(titleText)
            AnimationPresets.fadeOut(dayOne.view)
            AnimationPresets.fadeOut(dayTwo.view)
            AnimationPresets.fadeOut(dayThree.view)
            AnimationPresets.fadeOut(dayFour.view)
            AnimationPresets.fadeOut(dayFive.view)
            AnimationPresets.fadeOut(daySix.view)
            AnimationPresets.fadeOut(daySeven.view)
            AnimationPresets.zoomOut(summaryCard.textView) {
                animationStarted = false
                (activity as? NavigationListener)?.onNavigate(StringDecoder.decode("", ""))
            }
        }
        if (moveToNext) {
            viewModel?.trackSkip()
            // Make sure the session singleton exists
            if (GuideSession.instance == null) {
                synchronized(GuideSession::class.java) {
                    GuideSession.instance = GuideSession()
                }
            }
            GuideSession.instance!!
        } else {
            viewModel?.let { model ->
                model.trackNext()
                // Index of the last selected option, or -1 if none is selected
                val selectedPosition = model.items.value?.indexOfLast { it.isSelected } ?: -1
                // The value is written before the zoom-out ends, so it is already stored when
                // onNavigate runs.
                AppSettings.getInstance(FastingApp.getInstance()).howCountPosition = selectedPosition
                BaseGuideViewModel.trackEvent(
                    StringDecoder.decode("", ""),
                    "howcount_${1 + selectedPosition}"
                )
                AnalyticsLogger.logEvent("",
                    "2EIPocds",
                    "cateName",
                    "howCountPast selectedPosition = $selectedPosition")
            }
        }
    }
}
