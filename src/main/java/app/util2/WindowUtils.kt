/*
 * Sets up edge-to-edge windows with light system-bar icons, and installs a listener that pads a
 * root view by its window insets.
 */
package app.util2

import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.ViewCompat
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.Window

fun applyEdgeToEdge(window: Window) {
    try {
        val decorView = window.decorView
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, decorView)
        windowInsetsControllerCompat.apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        // The navigation bar turns dark gray only when the device brand check passes and the
        // configuration is in night mode; otherwise its color is left alone.
        if (DeviceUtils.isBrandMatchesPrimary())
            if ((window.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                window.navigationBarColor = Color.DKGRAY

    } catch (e: Exception) {
        // Any failure is only printed, so the window keeps whatever settings were applied before
        // the error.
        e.printStackTrace()
    }
}

fun applyWindowInsetPadding(
    rootView: View,
    applyTop: Boolean,
    applyBottom: Boolean,
    includeIme: Boolean
) {
    ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
    // The new listener replaces any earlier one on rootView, so repeated calls do not stack
    // padding handlers.
    ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsPadding(includeIme, applyTop, applyBottom))
    // Requesting an inset pass makes the padding apply now, even if insets were already dispatched
    // before the listener existed.
    ViewCompat.requestApplyInsets(rootView)
}
