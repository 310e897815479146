package callbacks

import android.util.TypedValue
import androidx.fragment.app.Fragment

/**
 * Scroll distance over which a list page fades its top divider in (FastingPlanListFragment, kind 1).
 * Which dimension the page read is not known: the standard toolbar height (56dp) stands in.
 */
class ScrollThresholdSupplier(private val fragment: Fragment, private val kind: Int) : () -> Float {

    override fun invoke(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, fragment.resources.displayMetrics)
}
