/*
 * Saves the OptionListViewModel3's selectedIndex as an int under SavedStateKeys.defaultSubtitle,
 * reading the field when the registry requests the Bundle.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ModeStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final OptionListViewModel3 source;

    public ModeStateProvider(OptionListViewModel3 optionListViewModel3) {
        this.source = optionListViewModel3;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedIndex);
        return bundle;
    }
}
