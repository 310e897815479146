/*
 * Pads a view by the system insets it receives, with top and bottom applied only when requested.
 */
package app.util2

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View

class WindowInsetsPadding(
    private val includeIme: Boolean,
    private val applyTop: Boolean,
    private val applyBottom: Boolean
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Type mask: system bars and display cutout, plus IME when includeIme is set
        val types = if (includeIme) 143 else 135

        // Left and right padding are always applied, while top and bottom become 0 when their
        // flags are off.
        val padding = insets.getInsets(types)
        view.setPadding(
            padding.left,
            if (applyTop) padding.top else 0,
            padding.right,
            if (applyBottom) padding.bottom else 0
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
