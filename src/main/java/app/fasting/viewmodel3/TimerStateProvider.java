/*
 * Saves the WindowSelectionViewModel's selectedOption as an int under
 * SavedStateKeys.defaultSubtitle, reading the field each time the registry requests a Bundle.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class TimerStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final WindowSelectionViewModel source;

    public TimerStateProvider(WindowSelectionViewModel windowSelectionViewModel) {
        this.source = windowSelectionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedOption);
        return bundle;
    }
}
