package app.util2

import X.R0_2
import X.V_2
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.Window

fun applyEdgeToEdge(window: Window) {
    try {
        val decorView = window.decorView
        val windowInsetsControllerCompat = R0_2(window, decorView)
        windowInsetsControllerCompat.apply {
            a.d(true)
            a(true)
            a.e()
        }

        if (DeviceUtils.isBrandMatchesPrimary())
            if ((window.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                window.navigationBarColor = Color.DKGRAY

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun applyWindowInsetPadding(
    rootView: View,
    applyTop: Boolean,
    applyBottom: Boolean,
    includeIme: Boolean
) {
    V_2.d_2.u(rootView, null)
    V_2.d_2.u(rootView, WindowInsetsPadding(includeIme, applyTop, applyBottom))
    V_2.c_2.c(rootView)
}
