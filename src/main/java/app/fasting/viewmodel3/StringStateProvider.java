/*
 * Answers the saved-state registry with a new Bundle that holds the multi-select view model's
 * selection string under the shared state key.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class StringStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final MultiSelectViewModel2 owner;

    public StringStateProvider(MultiSelectViewModel2 multiselectviewmodel2) {
        owner = multiselectviewmodel2;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // Saved with putString, so the restoring code must use getString with the same key.
        bundle.putString(OnboardingViewModel2.STATE_KEY, owner.getSelection());
        return bundle;
    }
}
