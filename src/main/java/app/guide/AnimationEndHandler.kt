/*
 * Each branch resets a flag on its owner fragment and then, if the hosting activity implements
 * NavigationListener, calls onNextClick so the flow advances. The cast in each branch depends only
 * on mode, so a mode that does not match the owner's real class throws ClassCastException when the
 * animation ends.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

/**
 * Animation end listener shared by several fragments; [mode] selects the owner type.
 * mode 0: BirthdayPickerFragment, mode 1: ProgressIntroFragment, otherwise IntroPageFragment2.
 * Each branch clears the owner's running flag and notifies the hosting activity.
 */
class AnimationEndHandler(
    private val owner: BindingFragment<*, *>,
    private val mode: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                // Only this branch calls the adapter's default onAnimationEnd, which does nothing
                // itself.
                super.onAnimationEnd(animation)
                val fragment = owner as BirthdayPickerFragment
                fragment.isAnimating = false
                if (fragment.activity is NavigationListener) {
                    (fragment.activity as NavigationListener).onNextClick(
                        StringDecoder.decode("", "")
                    )
                }
            }
            1 -> {
                val fragment = owner as ProgressIntroFragment
                fragment.hasTransitioned = false
                if (fragment.activity is NavigationListener) {
                    (fragment.activity as NavigationListener).onNextClick(
                        StringDecoder.decode("", "")
                    )
                }
            }
            else -> {
                // Any mode other than 0 or 1 lands here, for example mode 5 with an
                // IntroPageFragment2 owner.
                val fragment = owner as IntroPageFragment2
                fragment.introFinished = false
                // With no view model, the tab change and tracking are skipped, but navigation
                // below still happens.
                fragment.viewModel?.let { vm ->
                    vm.tabIndex = 2
                    vm.trackNext()
                }
                if (fragment.activity is NavigationListener) {
                    (fragment.activity as NavigationListener).onNextClick(
                        StringDecoder.decode("", "")
                    )
                }
            }
        }
    }
}
