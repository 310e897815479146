/*
 * Saves three values from the FastingStateViewModel2 under the three key constants that class
 * defines: the saved hours and minutes as ints and the saved timestamp as a long.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SettingsStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FastingStateViewModel2 source;

    public SettingsStateProvider(FastingStateViewModel2 fastingStateViewModel2) {
        this.source = fastingStateViewModel2;
    }

    @Override
    public final Bundle saveState() {
        String hoursKey = FastingStateViewModel2.SAVED_HOURS_KEY;
        Bundle bundle = new Bundle();
        FastingStateViewModel2 fastingStateViewModel2 = this.source;
        int savedHours = fastingStateViewModel2.savedHours;
        // The restoring side has to use the same keys and types, getInt for hours and minutes and
        // getLong for the timestamp, because a getInt on the timestamp key would not return the
        // stored long.
        bundle.putInt(FastingStateViewModel2.SAVED_HOURS_KEY, savedHours);
        bundle.putInt(FastingStateViewModel2.SAVED_MINUTES_KEY, fastingStateViewModel2.savedMinutes);
        bundle.putLong(FastingStateViewModel2.SAVED_TIMESTAMP_KEY, fastingStateViewModel2.savedTimestamp);
        return bundle;
    }
}
