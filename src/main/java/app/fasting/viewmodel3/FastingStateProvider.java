/*
 * Saves three values from the FastingStateViewModel, each under its own key constant from that
 * class: the saved hours and minutes as ints and the saved start time as a long.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class FastingStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FastingStateViewModel source;

    public FastingStateProvider(FastingStateViewModel fastingStateViewModel) {
        this.source = fastingStateViewModel;
    }

    @Override
    public final Bundle saveState() {
        String hoursKey = FastingStateViewModel.KEY_HOURS;
        Bundle bundle = new Bundle();
        FastingStateViewModel fastingStateViewModel = this.source;
        int savedHours = fastingStateViewModel.savedHours;
        // Restoring code must read these keys back with matching types, getInt for hours and
        // minutes and getLong for the start time, or it will not get the stored values.
        bundle.putInt(FastingStateViewModel.KEY_HOURS, savedHours);
        bundle.putInt(FastingStateViewModel.KEY_MINUTES, fastingStateViewModel.savedMinutes);
        bundle.putLong(FastingStateViewModel.KEY_START_TIME, fastingStateViewModel.savedStartTime);
        return bundle;
    }
}
