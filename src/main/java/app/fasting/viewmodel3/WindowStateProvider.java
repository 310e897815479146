/*
 * Gives the saved-state registry the window page's picked option as an int, read from its view
 * model at the moment of saving.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class WindowStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final WindowSelectionViewModel source;

    public WindowStateProvider(WindowSelectionViewModel windowSelectionViewModel) {
        this.source = windowSelectionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // This is the string SavedStateKeys.SELECTED aliases, so the key matches the one the other
        // selection providers use.
        bundle.putInt(OnboardingViewModel2.defaultSubtitle, this.source.getSelectedOption());
        return bundle;
    }
}
