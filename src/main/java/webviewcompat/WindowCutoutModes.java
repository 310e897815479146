/*
 * Sets a window's cutout mode to 3, LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
 */
package webviewcompat;

import android.view.WindowManager;

public final class WindowCutoutModes {
    public static void setCutoutAlwaysMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = 3;
    }
}
