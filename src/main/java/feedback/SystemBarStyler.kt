package feedback

import X.H_2
import X.R0_2
import X.f0_2
import android.os.Build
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
        f0_2.a(window, false)
        // A color of 0 is fully transparent, so each bar's color applies only in dark mode.
        window.statusBarColor =
            if (isDarkMode) statusBarStyle.color else 0
        window.navigationBarColor =
            if (isWindowNavigationBarDarkMode) navigationBarStyle.color else 0
        val viewController = H_2(decorView)
        val insetsController: R0_2.e_2
        // Window.insetsController exists only from API 30; older levels build the controller from
        // the window instead.
        if (Build.VERSION.SDK_INT >= 30) {
            val insetsControllerApi30 = R0_2.d_2(window.insetsController, viewController)
            insetsController = insetsControllerApi30
            insetsControllerApi30.b = window
        } else {
            insetsController = R0_2.c_2(window, viewController)
        }
        insetsController.d(!isDarkMode)
        insetsController.c(!isWindowNavigationBarDarkMode)
    }
}
