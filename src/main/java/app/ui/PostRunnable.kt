package app.ui

import app.picker.OnboardingFragment

/** Work posted to a view's queue once it is laid out; [kind] selects the action run on [target]. */
class PostRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // Content taller than its scroll view: the scroll view keeps the touches from the sheet behind it.
                val fragment = target as OnboardingFragment
                fragment.scrollView.setDisallowInterceptTouch(fragment.contentView.height > fragment.scrollView.height)
            }
        }
    }
}
