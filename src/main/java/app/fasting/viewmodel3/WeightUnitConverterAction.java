/*
 * Takes the received number as the first weight and calls AppSettings.requestWeight with a new
 * WeightUnitSaveAction that carries this weight, the Context and the ResultCallback. The rest of
 * the work happens in that action's invoke, which receives the second value.
 */
package app.fasting.viewmodel3;

import android.content.Context;

import app.prefs.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightUnitConverterAction implements Function1 {
    public final ResultCallback callback;
    public final Context context;

    public WeightUnitConverterAction(Context context, ResultCallback resultCallback) {
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        AppSettings.Companion companion = AppSettings.Companion;
        Context context = this.context;
        companion.getInstance(context).requestWeight(true, true, new WeightUnitSaveAction(context, floatValue, this.callback));
        return Unit.INSTANCE;
    }
}
