/*
 * Extends Window with an edge-to-edge setup. It resolves whether each bar style is light against
 * the decor view's resources, picks a styler subclass by SDK level, and lets that styler set the
 * bar colours and icon appearance. It then calls the styler's window preparation step.
 */
package app.edge

import android.graphics.Color
import android.os.Build
import android.view.Window

private val lightColor = Color.argb(255, 255, 255, 255)
private val darkColor = Color.argb(255, 27, 27, 27)

/**
 * Lets content draw behind the status and navigation bars and applies the given bar styles.
 */
@Suppress("DEPRECATION")
fun Window.applyEdgeToEdge(
    statusBarStyle: ActivityHost,
    navigationBarStyle: ActivityHost
) {
    val view = decorView
    val statusBarLight = statusBarStyle.isLight(view.resources)
    val navigationBarLight = navigationBarStyle.isLight(view.resources)

    val styler =
        when {
            // Checks run from newest to oldest, so the first matching level wins; for example, SDK
            // 29 fails the R check and gets SystemBarsStylerApi29.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ->
                SystemBarsStylerApi30()
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ->
                SystemBarsStylerApi29()
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ->
                SystemBarsStylerApi28()
            else -> SystemBarsStyler()
        }

    styler.applyBarStyles(
        statusBarStyle = statusBarStyle,
        navigationBarStyle = navigationBarStyle,
        window = this,
        view = view,
        statusBarLight,
        navigationBarLight
    )

    styler.prepareWindow(this)
}
