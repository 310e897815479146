/*
 * Saved-state provider that stores the owner's int state under key and the owner's currently
 * selected tag under valueKey. Both are read at the moment of saving.
 */
package app.fasting.viewmodel2;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ValueSavedState implements SavedStateRegistry.SavedStateProvider {

  public final String key;
  public final StartFastViewModel owner;
  public final String valueKey;

  public ValueSavedState(String key, StartFastViewModel owner, String valueKey) {
    this.key = key;
    this.owner = owner;
    this.valueKey = valueKey;
  }

  @Override
  public final Bundle saveState() {
    Bundle data = new Bundle();
    int state = owner.state;
    data.putInt(key, state);
    // The selected tag is stored as a Serializable; if it is null, null is stored under valueKey.
    data.putSerializable(valueKey, owner.selectedTag.getValue());
    return data;
  }
}
