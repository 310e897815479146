package app.animation.util

import android.view.View
import app.databinding.FastingFragmentBinding
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity

/**
 * Adjusts the header container and background opacity based on scroll position.
 *
 * The calculation is: alpha = scrollY / (rootLayoutHeight - containerHeight - backgroundHeight)
 * capped at 1.0 (fully opaque).
 *
 * Attached to the scroll view inside [BMRSetActivity].
 *
 * @property activity The host activity whose header opacity is adjusted
 */
class BMRScrollListener(
    val activity: BMRSetActivity
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val alpha = with(activity) {
            val headerHeight = (binding!! as FastingFragmentBinding).includeHeader.container.height
            val backgroundHeight = (binding!! as FastingFragmentBinding).includeHeader.background.height
            val overlapHeight = headerHeight + backgroundHeight

            if (scrollY >= (binding!! as FastingFragmentBinding).includeHeader.rootLayout.height - overlapHeight) 1.0f
            else scrollY.toFloat() / ((binding!! as FastingFragmentBinding).includeHeader.rootLayout.height - overlapHeight)
        }

        (activity.binding!! as FastingFragmentBinding).includeHeader.container.alpha = alpha
        (activity.binding as FastingFragmentBinding?)?.includeHeader?.background?.alpha = alpha
    }
}
