/*
 * Serves two unrelated callbacks from one stored target and casts it differently in each. Each
 * instance must therefore hold the type its invoked callback expects, or the cast throws
 * ClassCastException.
 */
package app.picker;

import android.util.Log;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class CrashlyticsInitListener implements NumberPickerView.ValueListener, z7.a_2.a_3 {
    public final Object target;

    public CrashlyticsInitListener(Object wheelYearPicker) {
        this.target = wheelYearPicker;
    }

    /**
     * Takes the value from the provider and stores it in the target's b field; the logging check's
     * result is not used.
     */
    @Override
    public void a(z7.b_2 provider) {
        e7.c_2 connector = (e7.c_2) this.target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        e7.a_2 analytics = (e7.a_2) provider.get();
        connector.b.set(analytics);
    }

    @Override
    public final void onValueChange(NumberPickerView view, int i) {
       ((BirthDayPickerDialog) target).onConfirm(3);
    }
}
