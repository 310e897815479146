/*
 * Saves the DaySelectionViewModel's selected days as one string under SavedStateKeys.SELECTED.
 * They are joined by ListUtils.joinToString with a separator from StringDecoder, and nulls and the
 * constant 62 fill its remaining parameters. Restoring code must split the string on that same
 * separator.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import app.text.StringDecoder;
import app.common.ListUtils;

public final class NoteStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final DaySelectionViewModel source;

    public NoteStateProvider(DaySelectionViewModel daySelectionViewModel) {
        this.source = daySelectionViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putString(SavedStateKeys.SELECTED, ListUtils.joinToString(this.source.selectedDays, StringDecoder.decode("", ""), null, null, null, 62));
        return bundle;
    }
}
