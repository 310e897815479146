/*
 * Saves the index returned by TwoOptionViewModel.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle, computing it at save time.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ScheduleStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final TwoOptionViewModel source;

    public ScheduleStateProvider(TwoOptionViewModel twoOptionViewModel) {
        this.source = twoOptionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
