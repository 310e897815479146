/*
 * Saves the FastingTypeViewModel's selectedIndex as an int under SavedStateKeys.defaultSubtitle,
 * reading the field at the moment the registry asks for state.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class GoalStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FastingTypeViewModel source;

    public GoalStateProvider(FastingTypeViewModel fastingTypeViewModel) {
        this.source = fastingTypeViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedIndex);
        return bundle;
    }
}
