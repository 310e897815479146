/*
 * Runs the inherited bar styling unchanged, then turns off the window's contrast enforcement for
 * both the status bar and the navigation bar.
 */
package app.edge

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * Chosen on API 29; the bars keep the given colours, without the system's contrast scrim.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal open class SystemBarsStylerApi29 : SystemBarsStyler() {
    override fun applyBarStyles(
        statusBarStyle: ActivityHost,
        navigationBarStyle: ActivityHost,
        window: Window,
        view: View,
        statusBarLight: Boolean,
        navigationBarLight: Boolean,
    ) {
        super.applyBarStyles(statusBarStyle, navigationBarStyle, window, view, statusBarLight, navigationBarLight)
        // These window properties exist only from API 29, which the class annotation requires; the
        // super call runs first with the same arguments.
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}
