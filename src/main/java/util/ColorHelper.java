package util;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** Colour checks the insight pages pick their light or dark controls by. */
public final class ColorHelper {

    private ColorHelper() {
    }

    /** Whether light text and icons read better on this colour ("#RRGGBB" or "#AARRGGBB"). */
    public static boolean isDarkColor(String color) {
        return ColorUtils.calculateLuminance(Color.parseColor(color)) < 0.5;
    }
}
