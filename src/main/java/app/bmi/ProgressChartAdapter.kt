/*
 * Binds the progress-chart cards, all inflated from one layout, and for positions 0, 1 and 2
 * decides which texts and labels are visible and where the Lottie animation starts. A card whose
 * item is already highlighted jumps to progress 1 with its final views shown; otherwise it starts
 * at progress 0 and a coroutine on the lifecycle scope reveals the rest in stages. Flags read from
 * OnboardingViewModel2.Helper and LocaleUtils.LocaleHelper pick between layout variants of a card.
 * Every bound LottieBinding is stored in bindings by position.
 */
package app.bmi

import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import app.animation.AnimationPresets
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.databinding.LottieBinding
import app.fasting.viewmodel3.OnboardingViewModel2
import app.text.StringDecoder
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ProgressChartAdapter(val scope: LifecycleCoroutineScope) : BaseAdapter<ProgressChartAdapter.ChartItem>() {
    /**
     * Keyed by adapter position; a rebind of the same position overwrites the entry, and bindings
     * at any position are recorded, not just 0 to 2.
     */
    val bindings = HashMap<Int, LottieBinding>()

    /**
     * One card's texts plus the highlighted flag, which starts from the constructor argument and
     * is set to true by stepOneAnimation once position 0 finishes its reveal.
     */
    class ChartItem(dataSets: SpannableString, data: String, bars: String, isGreenTheme: Boolean) {
        // the names its caller (GuideDailyCalIntakeFragment) passes them by
        val title = dataSets
        val subtitle = data
        val footer = bars
        var highlighted = isGreenTheme
    }

    /**
     * A single view type, so every position inflates card_progress_chart and the position alone
     * selects the setup below.
     */
    override fun getItemViewType(position: Int): Int = 0
    override fun getLayoutId(type: Int): Int = R.layout.card_progress_chart

    /**
     * Bindings that are not a LottieBinding are neither stored nor set up; positions past 2 are
     * stored but left as inflated.
     */
    override fun bindItem(viewBinding: ViewDataBinding?, item: ChartItem, holder: BindingListAdapter.BindingViewHolder?, position: Int) {
        val chartItem = item
        if (viewBinding is LottieBinding) {
            bindings[position] = viewBinding
            when (position) {
                0 -> {
                    // Already highlighted: show the last frame and the final texts at once, with
                    // no coroutine; 4 is View.INVISIBLE and 0 is View.VISIBLE.
                    if (chartItem.highlighted) {
                        if (OnboardingViewModel2.Helper.isVariantEnabled()) {
                            viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                        } else {
                            viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                        }
                        viewBinding.animation.setProgress(1.0f)
                        viewBinding.labelOne.setVisibility(4)
                        viewBinding.textOne.setVisibility(0)
                        viewBinding.textTen.setVisibility(0)
                        viewBinding.textSeven.setVisibility(0)
                    } else {
                        // First pass: textFive animates in, the Lottie plays from frame 0, and the
                        // launched stepOneAnimation shows textOne, textTen and textSeven over
                        // about two seconds.
                        AnimationPresets.animateIn(viewBinding.textFive, 0.0f, 0L, false, 62)
                        val variantEnabled = OnboardingViewModel2.Helper.isVariantEnabled()
                        val animationView = viewBinding.animation
                        if (variantEnabled) {
                            animationView.setAnimation(StringDecoder.decode("", ""))
                        } else {
                            animationView.setAnimation(StringDecoder.decode("", ""))
                        }
                        viewBinding.labelOne.setVisibility(4)
                        animationView.setProgress(0.0f)
                        animationView.playAnimation()
                        scope.launch { stepOneAnimation(viewBinding, chartItem) }
                    }
                }
                1 -> {
                    // Position 1 has two variants; with the lazy flag off it also drives labelTwo
                    // and labelThree and launches a different step-two animation.
                    if (LocaleUtils.LocaleHelper.isLazyFlagEnabled()) {
                        if (chartItem.highlighted) {
                            viewBinding.textOne.setVisibility(4)
                            viewBinding.textTen.setVisibility(4)
                            viewBinding.labelOne.setVisibility(4)
                            viewBinding.textFive.setVisibility(0)
                            viewBinding.textSeven.setVisibility(4)
                            viewBinding.textEight.setVisibility(0)
                            viewBinding.textTwo.setVisibility(0)
                            viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                            viewBinding.animation.setProgress(1.0f)
                        } else {
                            // Hide what the step-two coroutine reveals and hold the animation at
                            // frame 0; unlike position 0, playAnimation is not called here.
                            viewBinding.textOne.setVisibility(4)
                            viewBinding.textTen.setVisibility(4)
                            viewBinding.labelOne.setVisibility(4)
                            viewBinding.textFive.setVisibility(4)
                            viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                            viewBinding.animation.setProgress(0.0f)
                            scope.launch { progressChartStepTwoAnimation(viewBinding, chartItem) }
                        }
                    } else {
                        if (chartItem.highlighted) {
                            // In this variant labelOne and labelThree are visible and labelTwo
                            // hidden in both states, so only the text views differ.
                            viewBinding.textOne.setVisibility(4)
                            viewBinding.textTen.setVisibility(4)
                            viewBinding.labelOne.setVisibility(0)
                            viewBinding.labelTwo.setVisibility(4)
                            viewBinding.labelThree.setVisibility(0)
                            viewBinding.textFive.setVisibility(0)
                            viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                            viewBinding.textSeven.setVisibility(4)
                            viewBinding.textNine.setVisibility(0)
                            viewBinding.textSix.setVisibility(0)
                            viewBinding.animation.setProgress(1.0f)
                        } else {
                            viewBinding.textOne.setVisibility(4)
                            viewBinding.textTen.setVisibility(4)
                            viewBinding.labelOne.setVisibility(0)
                            viewBinding.labelTwo.setVisibility(4)
                            viewBinding.labelThree.setVisibility(0)
                            viewBinding.textFive.setVisibility(4)
                            viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                            viewBinding.animation.setProgress(0.0f)
                            scope.launch { progressChartStepTwoAnimationLan(viewBinding, chartItem) }
                        }
                    }
                }
                2 -> {
                    if (OnboardingViewModel2.Helper.isAltExperimentEnabled()) {
                        // Text size unit 0 means pixels, with the size read through labelThree's
                        // resources; this block runs before the highlighted check, so it applies
                        // to both states.
                        viewBinding.labelOne.setTextSize(0, viewBinding.labelThree.getResources().getDimension(2131167206))
                        val textView = viewBinding.textThree
                        val layoutParams = textView.getLayoutParams()
                        // Without layout params textThree keeps its current width.
                        if (layoutParams != null) {
                            layoutParams.width = textView.getResources().getDimensionPixelSize(2131165901)
                            textView.setLayoutParams(layoutParams)
                        }
                    }
                    if (chartItem.highlighted) {
                        viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                        viewBinding.animation.setProgress(1.0f)
                        // textFive is hidden and then shown again below, so it ends visible
                        // alongside textThree, textFour and labelThree.
                        viewBinding.textTwo.setVisibility(4)
                        viewBinding.labelTwo.setVisibility(4)
                        viewBinding.labelThree.setVisibility(0)
                        viewBinding.textFive.setVisibility(4)
                        viewBinding.textEight.setVisibility(4)
                        viewBinding.textThree.setVisibility(0)
                        viewBinding.textFive.setVisibility(0)
                        viewBinding.textFour.setVisibility(0)
                    } else {
                        // labelThree is visible in both states; the views hidden here are left for
                        // progressChartStepThreeAnimation to reveal.
                        viewBinding.animation.setAnimation(StringDecoder.decode("", ""))
                        viewBinding.animation.setProgress(0.0f)
                        viewBinding.textTwo.setVisibility(4)
                        viewBinding.labelTwo.setVisibility(4)
                        viewBinding.labelThree.setVisibility(0)
                        viewBinding.textFive.setVisibility(4)
                        scope.launch { progressChartStepThreeAnimation(viewBinding, chartItem) }
                    }
                }
            }
        }
    }
}
