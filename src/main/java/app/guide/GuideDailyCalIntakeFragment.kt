/*
 * Drives a guide screen in which a ViewPager2 of chart cards stays locked until a circular
 * progress reaches 99, after which swiping and the nav bar become available. onBindingReady builds
 * the cards, registers the page callback and the arrow clicks. show() starts the progress the
 * first time, and replays its saved state after the view is rebuilt. The progress callback feeds
 * updateProgressState, which gates input. Page changes pick which of the two highlight steps the
 * companion applies to the view model's colors. firstLoad, progressDone and progress are fields on
 * the fragment, so they outlive view recreation and connect the first show to later ones.
 */
package app.guide

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.analytics.ScreenAnalyticsLogger
import app.animation.animateValues
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager as PremiumManager
import app.bmi.ProgressChartAdapter
import app.databinding.GuidePagerBinding
import app.datacache.DataCache
import app.fasting.viewmodel3.OnboardingViewModel2 as DateRangeType
import app.fasting.viewmodel3.DateRangeViewModel
import app.screen.ScreenTracker
import app.text.StringDecoder
import app.shared.SharedInstance
import app.util2.LocaleUtils.LocaleHelper
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress
import kotlinx.coroutines.launch

class GuideDailyCalIntakeFragment : BindingFragment<DateRangeViewModel, GuidePagerBinding>(),
    BackPressHandler {
    /**
     * Restored in onCreate and saved in onSaveInstanceState; onPause clears it so the
     * end-of-screen events fire once per true value.
     */
    private var shouldAnimate = false

    /**
     * Set once the view is rebound after firstLoad has turned false; it makes show() replay the
     * stored progress and stops the highlight steps from animating the arrows.
     */
    var progressDone = false
    var isLeaving = false
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    @SuppressLint("RestrictedApi")
    override fun onDestroyView() {
        // Each teardown step is wrapped on its own, so a failure in one still lets the others and
        // super.onDestroyView run. They run before super, while the binding can still be reached.
        pageCallback?.let { cb ->
            try { binding?.pager?.unregisterOnPageChangeCallback(cb) } catch (_: Exception) {}
        }
        pageCallback = null
        try { binding?.pager?.adapter = null } catch (_: Exception) {}
        // Replaces the callback with a no-op so the progress view no longer calls back into this
        // fragment.
        try { binding?.progress?.setProgressCallback { } } catch (_: Exception) {}
        super.onDestroyView()

    }

    /**
     * Last value reported by the progress view's callback; show() reuses it to restore the circle
     * and the input lock after a rebind.
     */
    private var progress = 0

    /**
     * Created on first access and kept for the fragment's life, so a rebuilt view reattaches the
     * same adapter and its bindings map.
     */
    val adapter: Lazy<ProgressChartAdapter> = lazy { ProgressChartAdapter(lifecycleScope) }

    override fun onPause() {
        super.onPause()
        if (shouldAnimate && isPageVisible) {
            shouldAnimate = false
            SharedInstance.getInstance().onScreenLeave()
            SharedInstance.getInstance().onPageEnd(getScreenName())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(stateKey, shouldAnimate)
    }

    var firstLoad = true
    fun getScreenName() = StringDecoder.decode("", "")
    fun shouldShowToolbar() = true
    override fun getViewModelClass() = DateRangeViewModel::class.java
    override fun getLayoutId() = R.layout.guide_pager

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindingReady() {
        // A second binding means show() already ran once, so the progress is treated as finished
        // from this point on.
        if (!firstLoad) {
            progressDone = true
        }
        val fragManager = requireActivity()
        ScreenTracker.attach(fragManager)
        ScreenAnalyticsLogger.attach(fragManager)
        // Clears any earlier progress value; show() posts the new one.
        viewModel?.progress?.value = null
        binding?.progress?.setProgressCallback({ state ->
            if(viewModel==null){
                return@setProgressCallback
            }
            progress = state
            updateProgressState(progress)
        })


        binding?.pager?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1
            this.adapter = this@GuideDailyCalIntakeFragment.adapter.value
            this@GuideDailyCalIntakeFragment.adapter.value.run {
                this.items =
                    if (viewModel != null) {
                        // Green only on a rebind when the progress stopped at exactly 100; on the
                        // first binding progress is 0, so this is false.
                        val isGreenTheme = (progress == 100 && !firstLoad)
                        // Every card gets the same pair: second as data, first as bars.
                        val dateRange = DateRangeViewModel.getDateRange()
                        arrayListOf(
                            ProgressChartAdapter.ChartItem(
                                dataSets = getString2(R.string.titleName03)
                                    .spannedColored(
                                        FastingApp.mThis!!,
                                        R.color.white,
                                        R.font.sf_pro_heavy
                                    ),
                                data = dateRange.second,
                                bars = dateRange.first,
                                isGreenTheme = isGreenTheme
                            ),
                            ProgressChartAdapter.ChartItem(
                                dataSets = getString2(
                                    if (LocaleHelper.isLazyFlagEnabled()) R.string.titleName05_1
                                    else R.string.text_next)
                                    .spannedColored(
                                        FastingApp.mThis!!,
                                        R.color.white,
                                        R.font.sf_pro_heavy
                                    ),
                                data = dateRange.second,
                                bars = dateRange.first,
                                isGreenTheme = isGreenTheme
                            )
                        ).apply {
                            // With the flag the pager has three cards, otherwise two;
                            // onPageSelected and onPageScrolled branch on this count.
                            if (LocaleHelper.isLazyFlagEnabled()) {
                                add(
                                    ProgressChartAdapter.ChartItem(
                                        dataSets = getString2(R.string.titleName04)
                                            .spannedColored(
                                                FastingApp.mThis!!,
                                                R.color.white,
                                                R.font.sf_pro_heavy
                                            ),
                                        data = dateRange.second,
                                        bars = dateRange.first,
                                        isGreenTheme = isGreenTheme
                                    )
                                )
                            }
                        }
                    } else {
                        // With no view model the pager gets no pages.
                        ArrayList<ProgressChartAdapter.ChartItem>()
                    }
                notifyItemsChanged()
            }
        }

        // The pager starts locked; updateProgressState unlocks it at 99 or more.
        binding?.pager?.isUserInputEnabled = false

        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (LocaleHelper.isLazyFlagEnabled()) {
                    binding?.rightArrow?.apply {
                        // With the flag, page 1 keeps both icons opaque while scrolling. Otherwise
                        // alpha follows positionOffset: halfway from page 0 gives 0.5, and at rest
                        // it is 0.
                        alpha = if (position == 1) {
                            (positionOffset * 0) + 1
                        } else {
                            (positionOffset * 1)
                        }
                    }
                    binding?.nextIcon?.apply {
                        alpha = if (position == 1) {
                            (positionOffset * 0) + 1
                        } else {
                            (positionOffset * 1)
                        }
                    }
                } else {
                    binding?.rightArrow?.apply {
                        alpha = (positionOffset * 1)
                    }
                    binding?.nextIcon?.apply {
                        alpha = (positionOffset * 1)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Branches are checked in order. With two cards the last index is 1, so the 1
                // branch wins. The last-page branch is reached only with three cards, at position
                // 2. With no adapter the value is -1, which no position matches.
                when (position) {
                    0 -> {
                        binding?.leftArrow?.visibility = View.VISIBLE
                        binding?.prevIcon?.visibility = View.INVISIBLE
                        binding?.nextIcon?.visibility = View.INVISIBLE //INVISIBLE
                        binding?.rightArrow?.visibility = View.INVISIBLE
                    }

                    1 -> {
                        binding?.leftArrow?.visibility = View.INVISIBLE
                        binding?.prevIcon?.visibility = View.VISIBLE
                        binding?.nextIcon?.visibility = View.INVISIBLE
                        binding?.rightArrow?.visibility = View.VISIBLE
                    }

                    (binding?.pager?.adapter?.itemCount ?: 0) - 1 -> {
                        binding?.leftArrow?.visibility = View.VISIBLE
                        binding?.prevIcon?.visibility = View.INVISIBLE
                        binding?.nextIcon?.visibility = View.VISIBLE
                        binding?.rightArrow?.visibility = View.INVISIBLE
                    }
                }
                // Only page 1 selects the second step; every other position selects the first.
                when (position) {
                    0 -> {
                        onShowChanged(true)
                    }

                    1 -> {
                        onShowChanged(false)
                    }

                    else -> {
                        onShowChanged(true)
                        if (LocaleHelper.isLazyFlagEnabled() && position == 2) {
                            // Applied after the visibility block above, so on the third page the
                            // right arrow is removed from layout, not just hidden.
                            binding?.rightArrow?.visibility = View.GONE
                        }
                    }
                }
            }
        }.apply { binding?.pager?.registerOnPageChangeCallback(this) }


        // The 800 ms debounce drops repeat taps while a page change runs. The left and right
        // arrows both move forward; prevIcon moves back.
        binding?.leftArrow?.setDebouncedClickListener(800L) {
                binding?.pager?.currentItem = binding?.pager?.currentItem!! + 1
        }
        binding?.prevIcon?.setDebouncedClickListener(800L) {
            binding?.pager?.currentItem = binding?.pager?.currentItem!! - 1
        }
        binding?.rightArrow?.setDebouncedClickListener(800L) {
            binding?.pager?.currentItem = binding?.pager?.currentItem!! + 1
            //set next page
        }
    }

    private fun updateProgressState(currentProgress: Int) {
        // The threshold is 99, not 100: a report of 99 already unlocks swiping and shows the nav
        // bar, and any lower value locks both again.
        if (currentProgress >= 99) {
            binding?.pager?.isUserInputEnabled = true
            binding?.navBar?.root?.visibility = View.VISIBLE
        } else {
            binding?.pager?.isUserInputEnabled = false
            binding?.navBar?.root?.visibility = View.GONE
        }
    }

    /**
     * Whenever BindingFragment reports onInvisible, the screen is refreshed through show().
     */
    override fun onInvisible() {
        show()
    }

    private fun show(){
        if (LocaleHelper.isLazyFlagEnabled()) {
            binding?.leftArrow?.visibility = View.VISIBLE
            binding?.nextIcon?.visibility = View.VISIBLE
        } else {
            binding?.leftArrow?.visibility = View.GONE
            binding?.nextIcon?.visibility = View.GONE
        }
        // The first call starts the progress and flips firstLoad, so later calls take the replay
        // path.
        when (firstLoad) {
            true -> {
                firstLoad = false
                // Posted in the view's lifecycle scope, so it is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    // ProgressData gets 9000L with the flag and 6000L without, plus 0f.
                    viewModel?.progress?.value = GuideCircleProgress.ProgressData(
                        if (LocaleHelper.isLazyFlagEnabled()) 9000L else 6000L,
                        0f
                    )
                }
            }
            false -> {
                // Resends the stored progress as the second value and reapplies the lock, so a
                // rebuilt view does not start again from zero.
                if (progressDone) {
                    viewModel?.progress?.value = GuideCircleProgress.ProgressData(
                        if (LocaleHelper.isLazyFlagEnabled()) 9000L else 6000L,
                        progress.toFloat()
                    )
                    updateProgressState(progress)
                }
                // The bound card views get fresh labels only when lastDay differs from dayCount.
                // Nothing happens when no card has been bound yet.
                if (viewModel != null && DateRangeViewModel.lastDay != DateRangeType.dayCount) {
                    adapter.value.bindings.takeIf { it.isNotEmpty() }?.run {
                        val dateRange = DateRangeViewModel.getDateRange()
                        val dateStr = dateRange.second
                        val toBackStr = dateRange.first
                        this.forEach { (_, v) ->
                            v.labelOne.text = dateStr
                            // labelTwo and labelThree both take the first value of the range.
                            v.labelTwo.text = toBackStr
                            v.labelThree.text = toBackStr
                        }
                    }
                }
            }
        }
        viewModel?.apply {
            // trackShow is called only for users who are not premium.
            if (!PremiumManager.getInstance(FastingApp.mThis!!).isPremium()) {
                trackShow()
            }
        }
        // The label's click listener is set again on each show, so the current one replaces the
        // earlier one.
        binding?.navBar?.label?.setDebouncedClickListener(800L, FunctionAdapter2(this, 2))
    }

    companion object {
        // Key under which the animation flag is kept in the saved state.
        @JvmField
        val stateKey: String = StringDecoder.decode("", "")

        /**
         * Sets the view model's accent and progress colors to the card color and the track color
         * to black. It animates leftArrow only while progressDone is false.
         */
        fun highlightFirstStep(fragment: GuideDailyCalIntakeFragment) {
            fragment.viewModel?.apply {
                accentColor.value = R.color.viewBackgroundCardPrimary
                progressColor.value = R.color.viewBackgroundCardPrimary
                trackColor.value =  R.color.black
            }

            fragment.binding?.apply {
                if (!fragment.progressDone) {
                    leftArrow.animateValues(0f, 1f, 0f, 1f, 1000)
                }
            }
        }

        /**
         * Reverses the first step's colors, with the progress color black and the track color the
         * card color. It animates prevIcon instead, again only before progress is done.
         */
        fun highlightSecondStep(fragment: GuideDailyCalIntakeFragment) {
            fragment.viewModel?.apply {
                accentColor.value = R.color.viewBackgroundCardPrimary
                progressColor.value = R.color.black
                trackColor.value = R.color.viewBackgroundCardPrimary
            }

            fragment.binding?.apply {
                if (!fragment.progressDone) {
                    prevIcon.animateValues(0f, 1f, 0f, 1f, 1000)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. Being enabled, it takes every back press while active: it records the back
        // event and forwards it only to an activity that implements NavigationListener. Otherwise
        // the press is consumed and nothing else happens.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel?.trackBack()
                when (activity) {
                    is NavigationListener -> {
                        (activity as NavigationListener).onGuideBack(StringDecoder.decode("", ""))
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the flag is already restored when the rest of creation
        // runs.
        shouldAnimate = savedInstanceState?.getBoolean(stateKey, false) ?: false
        super.onCreate(savedInstanceState)

        DataCache.bind(this)
    }

    // Whether the page is shown (BindingFragment tracks it), as onPause asks.
    val isPageVisible: Boolean
        get() = pageVisible

    // The pager's page picks which of the two steps the circle highlights: the first on pages 0 and 2, the second on 1.
    fun onShowChanged(firstStep: Boolean) {
        if (firstStep) highlightFirstStep(this) else highlightSecondStep(this)
    }
}
