/*
 * Saves the index returned by ScheduleChoiceViewModel.findSelectedIndex as an int under
 * SavedStateKeys.defaultSubtitle; the method is called again on every save.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ReminderStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final ScheduleChoiceViewModel source;

    public ReminderStateProvider(ScheduleChoiceViewModel scheduleChoiceViewModel) {
        this.source = scheduleChoiceViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SavedStateKeys.defaultSubtitle, this.source.findSelectedIndex());
        return bundle;
    }
}
