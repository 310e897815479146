/*
 * Its window hook passes the window's layout attributes to the light-status-bar helper.
 */
package feedback

import android.view.Window
import statusbar.LightStatusBarHelper

internal open class SystemBarStylerApi28 : SystemBarStyler() {

    override fun configureWindow(window: Window) {
        LightStatusBarHelper.applyLightStatusBar(window.attributes)
    }
}
