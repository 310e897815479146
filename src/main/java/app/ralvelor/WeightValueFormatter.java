/*
 * Axis formatter that renders each value by calling formatFloat with a second argument of 0.
 */
package app.ralvelor;

import app.chart3.BaseAxisFormatter;
import app.util2.UiExtensionsKt;

public final class WeightValueFormatter extends BaseAxisFormatter {
    @Override
    public final String format(float value) {
        return UiExtensionsKt.formatFloat(value, 0);
    }
}
