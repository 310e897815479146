/*
 * The key comes from the constructor instead of a shared constant. saveState stores the code of
 * the ProgressStageViewModel's current stage as an int under that key, reading the stage at save
 * time.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class KeyedIntStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final String key;
    public final ProgressStageViewModel source;

    public KeyedIntStateProvider(String str, ProgressStageViewModel progressStageViewModel) {
        this.key = str;
        this.source = progressStageViewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt(this.key, this.source.stage.code);
        return bundle;
    }
}
