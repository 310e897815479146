package statusbar;

import android.view.WindowManager;

/** Window attributes of the edge-to-edge bars on API 28: content may reach into short-edge cutouts. */
public final class LightStatusBarHelper {
    public static void applyLightStatusBar(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
