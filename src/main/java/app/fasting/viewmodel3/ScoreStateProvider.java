/*
 * Saves the index returned by SingleChoiceViewModel2.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle, computing it at save time.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ScoreStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SingleChoiceViewModel2 source;

    public ScoreStateProvider(SingleChoiceViewModel2 singleChoiceViewModel2) {
        this.source = singleChoiceViewModel2;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
