/*
 * Saves the FeatureListViewModel's selectedIndex as an int under SavedStateKeys.defaultSubtitle,
 * reading the field each time the registry requests a Bundle.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class StepStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FeatureListViewModel source;

    public StepStateProvider(FeatureListViewModel featureListViewModel) {
        this.source = featureListViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedIndex);
        return bundle;
    }
}
