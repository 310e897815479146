/*
 * Scroll listener for a SettingActivity that logs each vertical offset and sets the alpha of the
 * binding's dividerMiddle view from it, using the activity's lazily computed threshold.
 */
package app.ralvelor;

import android.view.View;

import app.callbacks.StringChecks;
import app.databinding.SettingsBinding;
import kotlin.Lazy;

import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity;

public final class SettingScrollListener implements View.OnScrollChangeListener {
    public final SettingActivity activity;

    public SettingScrollListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int stable = SettingActivity.stable;
        StringChecks.printLog(scrollY, "scrollY = ", "msg", "LogPrinter", "tag");
        float offset = scrollY;
        SettingActivity host = activity;
        // The divider is fully visible past the threshold and fades in proportionally before it.
        if (offset - ((Number) host.threshold.getValue()).floatValue() >= 0.0F) {
            SettingsBinding binding = host.binding;
            if (binding != null) {
                View line = binding.dividerMiddle;
                if (line != null) {
                    line.setAlpha(1.0F);
                }
            }
        } else {
            SettingsBinding binding = host.binding;
            if (binding != null) {
                View line = binding.dividerMiddle;
                if (line != null) {
                    Lazy threshold = host.threshold;
                    // Alpha is 1 - (threshold - scrollY) / threshold; with threshold 200 and
                    // scrollY 50 it is 1 - 150/200 = 0.25, and at scrollY 0 it is 0.
                    line.setAlpha(1 - (((Number) threshold.getValue()).floatValue() - offset) / ((Number) threshold.getValue()).floatValue());
                }
            }
        }
    }
}
