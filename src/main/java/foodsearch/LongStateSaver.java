/*
 * Supplies saved state for a SavedStateLongModel: when the registry collects state, saveState
 * stores the model's restoredId as a long in a new Bundle under the constructor's key.
 */
package foodsearch;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class LongStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final String key;
    public final SavedStateLongModel timer;

    public LongStateSaver(String str, SavedStateLongModel savedStateLongModel) {
        this.key = str;
        this.timer = savedStateLongModel;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        long j = this.timer.restoredId;
        bundle.putLong(this.key, j);
        return bundle;
    }
}
