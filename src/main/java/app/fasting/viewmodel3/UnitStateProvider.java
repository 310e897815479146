/*
 * Saves the index returned by SelectionViewModel2.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle, computing it at save time.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class UnitStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SelectionViewModel2 source;

    public UnitStateProvider(SelectionViewModel2 selectionViewModel2) {
        this.source = selectionViewModel2;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
