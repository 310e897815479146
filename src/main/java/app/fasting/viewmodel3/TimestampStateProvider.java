/*
 * Saves the FastingStartViewModel's startTimeMillis as a long under
 * SavedStateKeys.defaultSubtitle, so the restoring side must read it with getLong.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class TimestampStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FastingStartViewModel source;

    public TimestampStateProvider(FastingStartViewModel fastingStartViewModel) {
        this.source = fastingStartViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putLong(SavedStateKeys.defaultSubtitle, this.source.startTimeMillis);
        return bundle;
    }
}
