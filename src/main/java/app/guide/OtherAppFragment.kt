/*
 * Runs a full-screen guide step with eight option rows, a chart button, a back icon and a skip
 * label. Whenever onInvisible runs, it sets every view's fade to 1f, and the first time it also
 * slides them in. A row tap records the selection in the view model and calls finishSelection, as
 * does a chart tap. finishSelection sets isTransitioning, fades and zooms the views out, then
 * either logs a skip or saves the selected index in AppSettings. Both the back icon and system
 * back go through goBack, which does nothing once a transition has started.
 */
package app.guide

import app.guide.SpanUtils.bindLabel
import android.content.Context
import app.animation.fadeOut
import app.animation.fadeView
import app.animation.slideIn
import app.animation.zoomOut
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.databinding.SummaryBinding5
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.ProtocolSelectionViewModel
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class OtherAppFragment : BindingFragment<ProtocolSelectionViewModel, SummaryBinding5>(), GuideScreen {

    override fun getLayoutId() = R.layout.music_selection

    override fun getViewModelClass() = ProtocolSelectionViewModel::class.java

    fun isFullScreen() = true

    /**
     * Starts true and is cleared after the first slide-in, so later onInvisible calls only reapply
     * the fade.
     */
    private var animateOnStart = true
    /**
     * Set by finishSelection and never cleared in this class, so afterwards finishSelection and
     * goBack both return early.
     */
    var isTransitioning = false

    override fun onInvisible() {
        binding?.let { b ->
            listOf(
                b.footerText,
                b.firstStat.root,
                b.secondStat.root,
                b.thirdStat.root,
                b.fourthStat.root,
                b.fifthStat.root,
                b.sixthStat.root,
                b.seventhStat.root,
                b.eighthStat.root,
                b.chart.value
            ).forEach {
                // Applied to the footer, all eight rows and the chart on every call, whether or
                // not the slides below run.
                it.fadeView(1f)
            }
        }

        if (animateOnStart) {
            binding?.let { binding ->
                binding.footerText.slideIn()
                // The first argument grows by 40f per row, from 120f for the first row to 360f for
                // the seventh and eighth rows.
                binding.firstStat.root.slideIn(120f, 880L, false)
                binding.secondStat.root.slideIn(160f, 880L, false)
                binding.thirdStat.root.slideIn(200f, 880L, false)
                binding.fourthStat.root.slideIn(240f, 880L, false)
                binding.fifthStat.root.slideIn(280f, 880L, false)
                binding.sixthStat.root.slideIn(320f, 880L, false)
                binding.seventhStat.root.slideIn(360f, 880L, false)
                binding.eighthStat.root.slideIn(360f, 880L, false)
                binding.chart.value.slideIn(120f, 800L, false)
            }
            animateOnStart = false
        }

        viewModel?.trackShow()
    }

    fun getTitle() = StringDecoder.decode("", "")

    override fun onBindingReady() {
        binding?.run {
            progress.run {
                app.progress.ProgressBinder.bind("", "", requireContext(), progressView)
                iconImage.setDebouncedClickListener { goBack() }
                labelText.run {
                    setDebouncedClickListener { finishSelection(isSkip = true) }
                    bindLabel()
                }
            }
            // Taps on the chart finish without the skip flag, so the current selection is saved.
            chart.value.setDebouncedClickListener { finishSelection() }

            // Rows map to list indices 0 through 7 in top-to-bottom order.
            firstStat.root.setOnClickListener { selectPosition(0) }
            secondStat.root.setOnClickListener { selectPosition(1) }
            thirdStat.root.setOnClickListener { selectPosition(2) }
            fourthStat.root.setOnClickListener { selectPosition(3) }
            fifthStat.root.setOnClickListener { selectPosition(4) }
            sixthStat.root.setOnClickListener { selectPosition(5) }
            seventhStat.root.setOnClickListener { selectPosition(6) }
            eighthStat.root.setOnClickListener { selectPosition(7) }
        }
        AnalyticsLogger.log("cateName", getTitle() + " --show")
    }

    fun selectPosition(position: Int) {
        // Ignore taps arriving within 500 ms of the previous one
        val now = SystemClock.elapsedRealtime()
        // lastClickTime is a static on BindingFragment, so this throttle is shared with other
        // users of that field; with a last tap at 1000, a tap at 1400 is dropped, and one at 1501
        // passes because the dropped tap left the stored time unchanged.
        if (now - BindingFragment.lastClickTime <= 500L) return
        BindingFragment.lastClickTime = now

        viewModel?.run {
            if (position in 0..optionsLiveData.value.orEmpty().size) {
                // Marks only the tapped index as selected and clears every other entry.
                optionsLiveData.value?.forEachIndexed { index, item ->
                    item.isSelected = index == position
                }
                // The items were changed in place, so the same list is set again to notify
                // observers.
                optionsLiveData.setValue(optionsLiveData.value)
                optionsLiveData.value?.let { list ->
                    val option = list[position]
                    // If the tapped entry is now selected, selectedOption takes its index;
                    // otherwise, or if the list is null, it becomes -1.
                    if (option.isSelected) {
                        selectedOption = position
                    } else {
                        selectedOption = -1
                    }
                } ?: run {
                    selectedOption = -1
                }
            }
        }
        // Any tap that passes the throttle reaches this call, so a row tap both selects and ends
        // the screen.
        finishSelection()
    }

    fun finishSelection(isSkip: Boolean = false) {
        if (isTransitioning) return
        isTransitioning = true

        binding?.run {
            footerText.fadeOut()
            firstStat.root.fadeOut()
            secondStat.root.fadeOut()
            thirdStat.root.fadeOut()
            fourthStat.root.fadeOut()
            fifthStat.root.fadeOut()
            sixthStat.root.fadeOut()
            seventhStat.root.fadeOut()
            eighthStat.root.fadeOut()

            // Only the chart zooms out; it gets a listener that holds this fragment.
            chart.value.zoomOut(OtherAppExitAnimListener(this@OtherAppFragment))
        }

        if (isSkip) {
            viewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            checkNotNull(SharedInstance.instance)
        } else {
            viewModel?.let {
                it.trackNext()
                val list = it.optionsLiveData.value
                // Yields the selected index, or -1 if nothing is selected or the list is null;
                // index 2 is logged as "otherapp_3" and -1 as "otherapp_0".
                val position = list?.indexOfLast { selected ->
                    selected.isSelected
                } ?: -1
                AppSettings.getInstance(FastingApp.getInstance()).otherAppPosition = position
                BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "otherapp_" + (position + 1))
                AnalyticsLogger.log("cateName", "useOtherApp selectedPosition = $position")
            }
        }
    }

    fun goBack() {
        if (isTransitioning) return
        viewModel?.trackBack()
        // The back event is only forwarded when the host activity implements NavigationListener.
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as lifecycle owner and is enabled from the
        // start, so system back goes through goBack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }
}
