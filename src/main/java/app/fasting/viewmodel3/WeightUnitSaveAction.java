/*
 * Combines the weight captured at construction with the number received in invoke. Both are
 * converted to the unit set in AppSettings, rounded to two decimals and passed to
 * SavedStateKeys.DateUtilsFactory.computeDayCount, and that Integer result is handed to the
 * ResultCallback.
 */
package app.fasting.viewmodel3;

import android.content.Context;

import app.model.WeightUnit;

import app.prefs.AppSettings;
import app.util2.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightUnitSaveAction implements Function1 {
    public final ResultCallback callback;
    public final Context context;
    public final float weight;

    public WeightUnitSaveAction(Context context, float weight, ResultCallback resultCallback) {
        this.context = context;
        this.weight = weight;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        AppSettings.Companion companion = AppSettings.Companion;
        Context context = this.context;
        WeightUnit weightUnit = companion.getInstance(context).getWeightUnit();
        WeightUnit metric = WeightUnit.METRIC;
        float weight = this.weight;
        // Values are converted with the kg-to-lb factor unless the metric unit is set
        float roundedWeight = UiExtensionsKt.roundFloat(weightUnit != metric ? weight * 2.2046f : weight, 2);
        // The received value is converted the same way, but the unit is fetched from settings
        // again instead of reusing weightUnit. Under a non-metric setting, 70 becomes 70 × 2.2046
        // = 154.322 and then 154.32; with METRIC set it stays 70.0.
        float roundedValue = UiExtensionsKt.roundFloat(companion.getInstance(context).getWeightUnit() != metric ? floatValue * 2.2046f : floatValue, 2);
        // The captured weight is passed before the received value.
        Integer num = SavedStateKeys.DateUtilsFactory.computeDayCount(context, roundedWeight, roundedValue);
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}
