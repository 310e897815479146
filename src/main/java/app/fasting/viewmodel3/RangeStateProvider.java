/*
 * Saves the IndexChoiceViewModel's selectedIndex as an int under SavedStateKeys.defaultSubtitle,
 * taking the field's value at the moment of saving.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class RangeStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final IndexChoiceViewModel source;

    public RangeStateProvider(IndexChoiceViewModel indexChoiceViewModel) {
        this.source = indexChoiceViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.selectedIndex);
        return bundle;
    }
}
