package feedback

import android.graphics.Color
import android.os.Build
import android.view.Window

internal object SystemBarsApplier {

    // Default scrim colors; the results are not used.
    init {
        Color.argb(255, 255, 255, 255)
        Color.argb(255, 27, 27, 27)
    }

    /**
     * Picks a [SystemBarStyler] depending on API level and uses it to:
     *
     * * Set system bar icon/text color to dark/light depending on provided [SystemBarStyle]s and
     *   the window's resources.
     * * Set the system bar color, maybe with transparency.
     * * Request no additional space on window decorView for system bars.
     *
     * @receiver The window to enable system bar customization.
     * @param statusBarStyle An app developer defined [SystemBarStyle], to define colors for system
     *   bar scrim color and icon color.
     * @param navigationBarStyle An app developer defined [SystemBarStyle], to define colors for
     *   the navigation bar.
     */
    @JvmStatic
    fun Window.applySystemBarStyles(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) {

        // Dark mode is resolved per style from the decor view's resources, so the two bars can
        // differ.
        val isDarkMode = statusBarStyle.isDarkMode(decorView.resources)
        val isWindowNavigationBarDarkMode = navigationBarStyle.isDarkMode(decorView.resources)

            // The first matching branch wins, so checks must stay newest-first or a newer device
            // would get an older styler.
            val systemBarStyler = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> SystemBarStylerApi30()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> SystemBarStylerApi29()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> SystemBarStylerApi28()
                else -> SystemBarStyler()
            }

        systemBarStyler.applyBarStyles(statusBarStyle, navigationBarStyle, this, decorView, isDarkMode, isWindowNavigationBarDarkMode)
        // This runs after the bar styles are applied, so its window attribute changes come last.
        systemBarStyler.configureWindow(this)
    }
}
