/*
 * Makes the window draw edge to edge and sets each bar's icon contrast. A bar gets its style color
 * only in dark mode and is transparent otherwise. configureWindow does nothing here and is left
 * for subclasses to override.
 */
package feedback

import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import android.view.View
import android.view.Window

internal open class SystemBarStyler {

    open fun configureWindow(window: Window) {
    }

    open fun applyBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        decorView: View,
        isDarkMode: Boolean,
        isWindowNavigationBarDarkMode: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The color 0 is fully transparent, so in light mode the content shows through the bar.
        window.statusBarColor =
            if (isDarkMode) statusBarStyle.color else 0
        window.navigationBarColor =
            if (isWindowNavigationBarDarkMode) navigationBarStyle.color else 0
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        insetsController.isAppearanceLightStatusBars = !isDarkMode
        insetsController.isAppearanceLightNavigationBars = !isWindowNavigationBarDarkMode
    }
}
