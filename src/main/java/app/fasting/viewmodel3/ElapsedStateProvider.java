/*
 * Saves the index returned by SingleChoiceViewModel.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle; because it is a method call, the index is recomputed on each
 * save.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ElapsedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SingleChoiceViewModel source;

    public ElapsedStateProvider(SingleChoiceViewModel singleChoiceViewModel) {
        this.source = singleChoiceViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
