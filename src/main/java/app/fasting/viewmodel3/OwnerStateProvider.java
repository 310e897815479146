/*
 * Answers the saved-state registry with a new Bundle that holds the fasting-options view model's
 * selection, serialized to a String, under the shared state key.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class OwnerStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FastingOptionsViewModel owner;

    public OwnerStateProvider(FastingOptionsViewModel fastingoptionsviewmodel) {
        owner = fastingoptionsviewmodel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // The restoring code must parse this string with the reverse of serializeSelection.
        bundle.putString(OnboardingViewModel2.STATE_KEY, owner.serializeSelection());
        return bundle;
    }
}
