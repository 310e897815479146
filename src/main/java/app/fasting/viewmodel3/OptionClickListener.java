package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

// Saves the picked options of the multi-select page as the joined index list it restores from.
public final class OptionClickListener implements SavedStateRegistry.SavedStateProvider {
    public final MultiSelectViewModel2 source;

    public OptionClickListener(MultiSelectViewModel2 multiSelectViewModel2) {
        this.source = multiSelectViewModel2;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putString(SavedStateKeys.SELECTION_KEY, this.source.joinSelection());
        return bundle;
    }
}
