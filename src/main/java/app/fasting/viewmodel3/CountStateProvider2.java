/*
 * Supplies the saved-state registry with the owning view model's selection index. It puts the
 * index into a new Bundle under the shared state key.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class CountStateProvider2 implements SavedStateRegistry.SavedStateProvider {
    public final SingleSelectViewModel owner;

    public CountStateProvider2(SingleSelectViewModel singleselectviewmodel) {
        owner = singleselectviewmodel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // Stored with putInt, so the restoring code must read it with getInt under the same key.
        bundle.putInt(OnboardingViewModel2.STATE_KEY, owner.selectionIndex);
        return bundle;
    }
}
