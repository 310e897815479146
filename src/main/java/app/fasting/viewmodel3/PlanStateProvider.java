/*
 * Saves the index returned by OptionListViewModel.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle, computing it afresh on every save.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class PlanStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final OptionListViewModel source;

    public PlanStateProvider(OptionListViewModel optionListViewModel) {
        this.source = optionListViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
