/*
 * Saves the string returned by MultiSelectViewModel.buildSummary under
 * SavedStateKeys.defaultSubtitle; the summary is rebuilt by that call on every save.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class TitleStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final MultiSelectViewModel source;

    public TitleStateProvider(MultiSelectViewModel multiSelectViewModel) {
        this.source = multiSelectViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putString(SavedStateKeys.defaultSubtitle, this.source.buildSummary());
        return bundle;
    }
}
