package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import ui.dialog.EdgeToEdgeBottomSheetDialog

/** Keeps the bottom sheet's content clear of the navigation bar it now draws under. */
class SheetInsetsListener(private val dialog: EdgeToEdgeBottomSheetDialog) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
        return insets
    }
}
