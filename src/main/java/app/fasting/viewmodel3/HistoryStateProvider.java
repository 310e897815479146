/*
 * Saves the ProtocolSelectionViewModel's selectedOption as an int under
 * SavedStateKeys.defaultSubtitle; each save builds a new Bundle from the field's value at that
 * time.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class HistoryStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final ProtocolSelectionViewModel source;

    public HistoryStateProvider(ProtocolSelectionViewModel protocolSelectionViewModel) {
        this.source = protocolSelectionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedOption);
        return bundle;
    }
}
