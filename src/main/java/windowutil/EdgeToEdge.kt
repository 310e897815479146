package windowutil

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.Window
import feedback.SystemBarStyle
import feedback.SystemBarsApplier

private fun isNight(resources: Resources): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** Lets a dialog's window draw under transparent system bars, icons dark or light with the night mode. */
fun applyEdgeToEdge(window: Window) {
    with(SystemBarsApplier) {
        window.applySystemBarStyles(
            SystemBarStyle(Color.TRANSPARENT, ::isNight),
            SystemBarStyle(Color.TRANSPARENT, ::isNight),
        )
    }
}
