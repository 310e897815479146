/*
 * Builds the two ColorStateLists used as tints from one base color, each mapping six combinations
 * of the disabled, checked and pressed states to colors derived from that base or fixed.
 */
package app.callbacks2;

import android.content.res.ColorStateList;

public final class ColorStateFactory {
    public static ColorStateList buildPrimaryTintStates(int color) {
        // ColorStateList returns the color of the first state set that matches, so the disabled
        // sets come first and the bare checked and unchecked sets come last; reordering changes
        // which color wins.
        int[][] stateSets = new int[6][];
        stateSets[0] = new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked};
        stateSets[1] = new int[]{-android.R.attr.state_enabled};
        stateSets[2] = new int[]{android.R.attr.state_checked, android.R.attr.state_pressed};
        int[] uncheckedPressed = {-android.R.attr.state_checked, android.R.attr.state_pressed};
        int[] checkedOnly = {android.R.attr.state_checked};
        int[] uncheckedOnly = {-android.R.attr.state_checked};
        stateSets[3] = uncheckedPressed;
        stateSets[4] = checkedOnly;
        stateSets[5] = uncheckedOnly;
        // Subtracting a negative constant adds it: with color 0x00336699 the first entry is
        // 0x1F336699 and the third is 0x30336699, so these sums only set the top byte cleanly when
        // the base color's top byte is zero.
        int[] colors = new int[]{color - -520093696, 268435456, color - -805306368, 536870912, color - -805306368, 536870912};
        return new ColorStateList(stateSets, colors);
    }

    public static ColorStateList buildSecondaryTintStates(int color) {
        int[][] stateSets = new int[6][];
        stateSets[0] = new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked};
        stateSets[1] = new int[]{-android.R.attr.state_enabled};
        int[] pressedUnchecked = {android.R.attr.state_pressed, -android.R.attr.state_checked};
        int[] pressedChecked = {android.R.attr.state_pressed, android.R.attr.state_checked};
        int[] checkedOnly = {android.R.attr.state_checked};
        int[] uncheckedOnly = {-android.R.attr.state_checked};
        stateSets[2] = pressedUnchecked;
        stateSets[3] = pressedChecked;
        stateSets[4] = checkedOnly;
        stateSets[5] = uncheckedOnly;
        // Here color | 0xff000000 makes the base fully opaque for the checked, enabled, not
        // pressed state.
        int[] colors = new int[]{color - -1442840576, -4539718, color - -1728053248, color - -1728053248, color | 0xff000000, -1118482};
        return new ColorStateList(stateSets, colors);
    }
}
