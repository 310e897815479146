/*
 * Saves the result of SavedOptionViewModel.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle; the index is recomputed by that call on every save.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class IntervalStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SavedOptionViewModel source;

    public IntervalStateProvider(SavedOptionViewModel savedOptionViewModel) {
        this.source = savedOptionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
