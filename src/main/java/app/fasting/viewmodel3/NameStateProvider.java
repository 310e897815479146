/*
 * Saves the OptionListViewModel2's selectedOption as a string under
 * SavedStateKeys.defaultSubtitle, reading the field when the registry asks for state.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class NameStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final OptionListViewModel2 source;

    public NameStateProvider(OptionListViewModel2 optionListViewModel2) {
        this.source = optionListViewModel2;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putString(SavedStateKeys.defaultSubtitle, this.source.selectedOption);
        return bundle;
    }
}
