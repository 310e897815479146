package util

import android.os.Build
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads the view by the system bars on the sides the flags name: top, left and right, bottom. */
class InsetsListener(
    private val top: Boolean,
    private val sides: Boolean,
    private val bottom: Boolean
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            if (sides) bars.left else v.paddingLeft,
            if (top) bars.top else v.paddingTop,
            if (sides) bars.right else v.paddingRight,
            if (bottom) bars.bottom else v.paddingBottom
        )
        return insets
    }
}

/** Before Android 10 the system does not keep a transparent navigation bar readable, so the app tints it. */
fun shouldTintNavigationBar(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
