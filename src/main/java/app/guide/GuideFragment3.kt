/*
 * Drives a guide screen backed by a ListViewModel. onBindingReady wires taps on the header icon,
 * header label, title and progress view to the host activity's NavigationListener and to tracking
 * events. onInvisible runs on every show: it resets the title, and only on the first show it
 * animates the card's sizes, text size and colours and scripts the progress view. Back presses
 * from the activity's dispatcher end in handleBack, which tracks the event before forwarding it to
 * the listener.
 */
package app.guide

import app.guide.SpanUtils as GuideLabels
import app.guide.BackPressHandler as GuidePage
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.databinding.GuidePlanBinding4
import display.DisplaySetup
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setOnClickAction
import app.fasting.viewmodel3.BaseItemViewModel as BaseGuideViewModel
import app.fasting.viewmodel3.ListViewModel
import app.animation.AnimationPresets as ViewStateHelper
import window.ScreenSetup

class GuideFragment3 : BindingFragment<ListViewModel, GuidePlanBinding4>(), GuidePage {

    /**
     * Cleared by the first onInvisible so the entrance animation and progress script run once per
     * fragment instance; nothing in this file sets it back to true.
     */
    var firstShow = true
    fun getCategoryName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int = 2131558654

    fun isAnalyticsEnabled(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<ListViewModel> {
        return ListViewModel::class.java
    }

    /**
     * Each call first puts the title back to scale 1 so that every show starts from an unscaled
     * title. The heavier one-time setup is gated by firstShow.
     */
    override fun onInvisible() {
        binding?.apply {
            val view = titleText
            ViewStateHelper.restore(view, "view", 1f, view, "view")
            view.scaleX = 1f
            view.scaleY = 1f
        }
        if (firstShow) {
            firstShow = false
            binding?.card?.apply {
                val collapsedPadding = resources.getDimension(2131165960)
                val collapsedPadding1 = resources.getDimension(2131165740)
                val expandedPadding = resources.getDimension(2131165742)
                val expandedPadding1 = resources.getDimension(2131165770)
                AnimationPresets.animateWidthAndHeight(
                    cardView,
                    expandedPadding,
                    collapsedPadding,
                    expandedPadding1,
                    collapsedPadding1
                )

                val collapsedIcon = resources.getDimension(2131165872)
                val collapsedIcon2 = resources.getDimension(2131165909)
                AnimationPresets.animateWidthAndHeight(
                    bannerImage,
                    collapsedIcon2,
                    collapsedIcon,
                    collapsedIcon2,
                    collapsedIcon,
                )

                // The unit is raw pixels because getDimension already returns a value scaled for
                // the display; the default SP unit would scale it a second time.
                subtitleText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, subtitleText.resources
                        .getDimension(2131167188)
                )
                // Padding values are truncated to Int because setPadding takes whole pixels. Left,
                // right and bottom share subPadding, while the top uses subPadding1.
                val subPadding =
                    subtitleText.resources.getDimension(2131165913).toInt()
                val subPadding1 =
                    subtitleText.resources.getDimension(2131165785).toInt()
                subtitleText.setPadding(subPadding, subPadding1, subPadding, subPadding)

                iconView.setImageResource(2131232270)
                iconView.setColorFilter(androidx.core.content.ContextCompat.getColor(requireContext(), 2131099849))
                bannerImage.setBackgroundResource(2131232154)

                val color1 = androidx.core.content.ContextCompat.getColor(requireContext(), 2131100810)

                titleLabel.setTextColor(color1)
                val fromSize = titleLabel.resources.getDimension(2131167224)
                val toSize = titleLabel.resources.getDimension(2131167194)
                AnimationPresets.animateTextSize(
                    titleLabel,
                    fromSize,
                    toSize
                )

            }
            // The script runs on lifecycleScope, so it is cancelled with the fragment's lifecycle.
            // Timeline: the pause ratio is set at 200 ms, the view pauses at 800 ms and resumes at
            // 1800 ms. Each step re-reads binding with ?., so a cleared binding skips that step
            // without failing.
            lifecycleScope.launch {
                delay(200)
                binding?.progressView?.setPauseTimeRatio(0.1f)
                delay(600)
                binding?.progressView?.pause()
                delay(1000)
                binding?.progressView?.resume()
            }
        }
        // Show tracking fires on every call, not only on the first show.
        viewModel?.trackShow()
    }

    /**
     * The host activity is passed to both screen and display setup before any view is wired.
     */
    override fun onBindingReady() {
        val hostActivity = requireActivity()
        ScreenSetup.prepare(hostActivity)
        DisplaySetup.prepare(hostActivity)
        binding?.apply {
            (rowBlock)?.apply {
                // The tracking event is sent even when the activity is not a NavigationListener,
                // because the safe cast only skips the navigation block.
                iconImage.setOnClickAction {
                    (activity as? NavigationListener)?.apply {
                        handleBack()
                    }
                    BaseGuideViewModel.trackEvent(StringDecoder.decode("", ""), "yes")
                }
                // This is the header's progressView inside rowBlock, not the binding-level
                // progressView configured below.
                progressView.setProgress(1f)
                labelText.setOnClickAction {
                    (activity as? NavigationListener)?.apply {
                        setPaused(true)
                        onNext()
                    }
                    BaseGuideViewModel.trackEvent(StringDecoder.decode("", ""), "no")
                }
                GuideLabels.bindLabel("", "", labelText, labelText)
            }
            // The 800 ms debounce keeps a quick double tap from calling onNext twice.
            titleText?.setDebouncedClickListener(800L) {
                (activity as? NavigationListener)?.apply {
                    setPaused(false)
                    onNext()
                }
                BaseGuideViewModel.trackEvent(StringDecoder.decode("", ""), "next")
            }
            progressView.apply {
                // The callback advances through the listener, so completion of this progress view
                // moves the guide forward without any tap.
                setProgressCallback {
                    (activity as? NavigationListener)?.apply {
                        setPaused(true)
                        setPaused(false)
                        onNext()
                    }
                }
                setProgress(67)
            }
            // fullScroll is posted so it runs after layout, when the scroll view knows its content
            // height; run earlier, it could not reach the real bottom.
            spacer?.post(Runnable {
                scrollView.fullScroll(View.FOCUS_DOWN)
            })
        }
        AnalyticsLogger.logEvent("", "",
            "cateName",
            "${getCategoryName()} --show")
    }

    /**
     * Returns early once the fragment is detached, so late callbacks do not reach the view model.
     * true tracks a skip and false tracks next.
     */
    fun setPaused(isPaused: Boolean) {
        if (!isAdded) return
        if (isPaused) {
            viewModel?.trackSkip()
        } else {
            viewModel?.trackNext()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is started and is removed when it is destroyed. While active, it
        // takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    /**
     * The back event is tracked even when the activity is not a NavigationListener.
     */
    fun handleBack() {
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

}
