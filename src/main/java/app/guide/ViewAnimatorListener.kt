/*
 * Handles animation end and cancel for several targets, choosing the behaviour by kind. Kind 0
 * clears the welcome fragment's dismissing flag, and kind 1 clears the intro fragment's navigating
 * flag, resets its tab index to 0 and records a next event. Both then ask the host activity to
 * move on. Each flag is cleared before navigating, so the fragment is no longer marked as busy
 * when the next screen is requested.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import com.simplecityapps.recyclerview_fastscroll.views.FastScroller

class ViewAnimatorListener(
    val target: Any,
    val kind: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The target is cast according to kind, so a target of the wrong type for its kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as GuideWelcomeFragment
                fragment.isDismissing = false

                val nav = fragment.activity
                // If the activity is not a NavigationListener, the flag is still cleared but no
                // navigation happens.
                if (nav is NavigationListener) {
                    nav.onNextClick(StringDecoder.decode("", ""))
                }
            }

            1 -> {
                val fragment = target as GuideIntroFragment2
                fragment.navigating = false

                val vm = fragment.viewModel
                if (vm != null) {
                    // The tab index is reset before trackNext runs, so the event is recorded with
                    // index 0.
                    vm.tabIndex = 0
                    vm.trackNext()
                }

                val nav = fragment.activity
                if (nav is NavigationListener) {
                    nav.onNextClick(StringDecoder.decode("", ""))
                }
            }

            else -> {
                super.onAnimationEnd(animation)
                val fastScroller = target as FastScroller
                // fastScroller.q = false: the library's private mAnimatingShow; unreachable merged case (no caller constructs kind 2)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)

        // Cancellation is handled only for kind 2; kinds 0 and 1 take no action here beyond the
        // adapter's default.
        if (kind == 2) {
            val fastScroller = target as FastScroller
            // fastScroller.q = false: the library's private mAnimatingShow; unreachable merged case (no caller constructs kind 2)
        }
    }
}
