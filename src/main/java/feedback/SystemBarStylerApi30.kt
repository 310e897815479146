/*
 * Its window hook sets the always cutout mode on the window's attributes.
 */
package feedback

import android.view.Window
import webviewcompat.WindowCutoutModes

internal class SystemBarStylerApi30 : SystemBarStylerApi29() {

    override fun configureWindow(window: Window) {
        WindowCutoutModes.setCutoutAlwaysMode(window.attributes)
    }
}
