/*
 * Saves the single-select page's picked index into a fresh bundle on each call the saved-state
 * registry makes while collecting state.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SingleSelectionStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SingleSelectViewModel source;

    public SingleSelectionStateProvider(SingleSelectViewModel singleSelectViewModel) {
        this.source = singleSelectViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // SELECTION_KEY and indexKey alias one key, so this int sits where the other selection
        // providers put theirs.
        bundle.putInt(SavedStateKeys.SELECTION_KEY, this.source.getSelectedIndex());
        return bundle;
    }
}
