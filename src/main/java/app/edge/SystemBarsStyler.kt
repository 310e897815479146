/*
 * Base styler that turns off decor fitting so content draws under the bars, colours each bar with
 * its style colour only when that bar is light, and sets the icon appearance to match.
 * prepareWindow does nothing here, and subclasses may override either step.
 */
package app.edge

import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import android.view.View
import android.view.Window

internal open class SystemBarsStyler {
    open fun prepareWindow(window: Window) {
        // no-op
    }

    @Suppress("DEPRECATION")
    open fun applyBarStyles(
        statusBarStyle: ActivityHost,
        navigationBarStyle: ActivityHost,
        window: Window,
        view: View,
        statusBarLight: Boolean,
        navigationBarLight: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        statusBarStyle.also {
            window.statusBarColor =
                if (statusBarLight) {
                    it.color
                } else {
                    // Dark bars get colour 0, which is fully transparent.
                    0
                }
        }
        navigationBarStyle.also {
            window.navigationBarColor =
                if (navigationBarLight) {
                    it.color
                } else {
                    0
                }
        }
        val insetsController = WindowInsetsControllerCompat(window, view)
        insetsController.isAppearanceLightStatusBars = statusBarLight
        insetsController.isAppearanceLightNavigationBars = navigationBarLight
    }
}
