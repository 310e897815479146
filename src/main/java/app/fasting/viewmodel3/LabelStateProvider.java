/*
 * Saves the string returned by MealSelectionViewModel.selectionSummary under
 * SavedStateKeys.defaultSubtitle; the summary is rebuilt by that call each time the registry saves
 * state.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class LabelStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final MealSelectionViewModel source;

    public LabelStateProvider(MealSelectionViewModel mealSelectionViewModel) {
        this.source = mealSelectionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putString(SavedStateKeys.defaultSubtitle, this.source.selectionSummary());
        return bundle;
    }
}
