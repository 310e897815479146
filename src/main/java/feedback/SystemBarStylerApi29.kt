package feedback

import android.view.View
import android.view.Window

internal open class SystemBarStylerApi29 : SystemBarStylerApi28() {

    /** As before, and the system draws no contrast scrim of its own over the bars. */
    override fun applyBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        decorView: View,
        isDarkMode: Boolean,
        isWindowNavigationBarDarkMode: Boolean,
    ) {
        super.applyBarStyles(statusBarStyle, navigationBarStyle, window, decorView, isDarkMode, isWindowNavigationBarDarkMode)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}
