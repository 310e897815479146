/*
 * Gives the registry a Bundle that holds the OptionPickerViewModel's selectedIndex as an int under
 * SavedStateKeys.defaultSubtitle; the field is read when saveState runs, so the latest selection
 * is saved.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class CountStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final OptionPickerViewModel source;

    public CountStateProvider(OptionPickerViewModel optionPickerViewModel) {
        this.source = optionPickerViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedIndex);
        return bundle;
    }
}
