package app.edge

import X.H_2
import X.R0_2
import X.f0_2
import android.os.Build
import android.view.View
import android.view.Window

/**
 * Base styler, chosen below API 28; newer subclasses override prepareWindow only.
 */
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
        f0_2.a(window, false)
        statusBarStyle.also {
            // A bar keeps its style color only when it is light; otherwise the color is 0, which
            // is fully transparent.
            window.statusBarColor =
                if (statusBarLight) {
                    it.color
                } else {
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
        val viewController = H_2(view)
        val insetsController: R0_2.e_2
        // From API 30 the window's own insets controller is wrapped; older versions build the
        // controller from the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsControllerApi30 = R0_2.d_2(window.insetsController, viewController)
            insetsController = insetsControllerApi30
            insetsControllerApi30.b = window
        } else {
            insetsController = R0_2.c_2(window, viewController)
        }
        insetsController.d(!statusBarLight)
        insetsController.c(!navigationBarLight)
    }
}
