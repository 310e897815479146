/*
 * Saves the index returned by FiveOptionViewModel.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle, computing it at save time.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SessionStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FiveOptionViewModel source;

    public SessionStateProvider(FiveOptionViewModel fiveOptionViewModel) {
        this.source = fiveOptionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
