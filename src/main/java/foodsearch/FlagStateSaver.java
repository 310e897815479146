/*
 * Supplies saved state for the owning view model: when the registry collects state, saveState
 * writes the owner's restoredFlag into a new Bundle under the key given at construction.
 */
package foodsearch;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class FlagStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final String key;
    public final SportSearchViewModel owner;

    public FlagStateSaver(String str, SportSearchViewModel sportSearchViewModel) {
        this.key = str;
        this.owner = sportSearchViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        boolean z = this.owner.restoredFlag;
        bundle.putBoolean(this.key, z);
        return bundle;
    }
}
