/*
 * Responds to page selection in a ViewPager2 for GuideDailyCalIntakeFragment. Page 0 sets three
 * color values on the owner's view model and animates the illustration over 1000 ms, while pages 1
 * and 2 call the owner's highlight helpers.
 */
package app.guide

import androidx.viewpager2.widget.ViewPager2
import app.animation.AnimationPresets

class PageChangeListener(val owner: GuideDailyCalIntakeFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Positions outside 0 to 2 match no branch and have no effect.
        when (position) {
            0 -> {
                owner.viewModel?.let { vm ->
                    vm.accentColor.value = 2131099850
                    vm.progressColor.value = 2131099818
                    vm.trackColor.value = 2131099818
                }

                owner.binding?.let { b ->
                    AnimationPresets.animateValues(
                        b.illustration, 0f, 1f, 0f, 1f, 1000L, null, null, 448
                    )
                }
            }
            1 -> GuideDailyCalIntakeFragment.highlightSecondStep(owner)
            2 -> GuideDailyCalIntakeFragment.highlightFirstStep(owner)
        }
    }
}
