/*
 * Answers the saved-state registry with a new Bundle that holds the selection view model's
 * selection string under the shared state key.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class TitleStateProvider2 implements SavedStateRegistry.SavedStateProvider {
    public final SelectionViewModel3 owner;

    public TitleStateProvider2(SelectionViewModel3 selectionviewmodel3) {
        owner = selectionviewmodel3;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // Stored as a String, so the restoring code must read it with getString under the same
        // key.
        bundle.putString(OnboardingViewModel2.STATE_KEY, owner.getSelection());
        return bundle;
    }
}
