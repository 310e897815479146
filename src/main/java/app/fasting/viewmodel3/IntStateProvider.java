/*
 * Answers the saved-state registry with a new Bundle that holds the choice view model's current
 * selection as an int under the shared state key.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class IntStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final ChoiceViewModel owner;

    public IntStateProvider(ChoiceViewModel choiceviewmodel) {
        owner = choiceviewmodel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(OnboardingViewModel2.STATE_KEY, owner.getSelection());
        return bundle;
    }
}
