/*
 * Saves the FastingModeListViewModel's selectedIndex as an int under
 * SavedStateKeys.defaultSubtitle; a new Bundle is built on every save from the value the field
 * holds at that moment.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class CounterStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FastingModeListViewModel source;

    public CounterStateProvider(FastingModeListViewModel fastingModeListViewModel) {
        this.source = fastingModeListViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedIndex);
        return bundle;
    }
}
