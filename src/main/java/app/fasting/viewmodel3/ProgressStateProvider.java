/*
 * Saves the FastingPresetListViewModel's selectedIndex as an int under
 * SavedStateKeys.defaultSubtitle; the field is read only when the registry calls saveState.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ProgressStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FastingPresetListViewModel source;

    public ProgressStateProvider(FastingPresetListViewModel fastingPresetListViewModel) {
        this.source = fastingPresetListViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedIndex);
        return bundle;
    }
}
