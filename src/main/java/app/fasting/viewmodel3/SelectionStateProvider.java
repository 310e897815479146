/*
 * Saves the selection page's picked index as an int in a new bundle whenever the saved-state
 * registry collects state from this provider.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SelectionStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SelectionViewModel source;

    public SelectionStateProvider(SelectionViewModel selectionViewModel) {
        this.source = selectionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // indexKey is the same string as SELECTED, so the page finds this value under any of that
        // key's names.
        bundle.putInt(SavedStateKeys.indexKey, this.source.findSelectedIndex());
        return bundle;
    }
}
