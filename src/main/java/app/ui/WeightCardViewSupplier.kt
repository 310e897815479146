package app.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Lazily finds the weight card's views that the other suppliers do not hold; kind picks the view:
 * 0 the title, 1 the start weight text, 2 the goal weight text, 3 the empty icon, others the loading view.
 */
class WeightCardViewSupplier(private val view: View, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> view.findViewById<View>(2131365415)
            1 -> view.findViewById<AppCompatTextView>(2131365202)
            2 -> view.findViewById<AppCompatTextView>(2131365198)
            3 -> view.findViewById<AppCompatImageView>(2131363444)
            else -> view.findViewById<View>(2131365412)
        }
    }
}
