/*
 * Saved-state provider that, when the registry collects state, stores one int under key: the
 * payload value of the last enabled entry in the owner's tag list. It stores -1 if the list is
 * null, has no enabled entry, or that entry has a null payload.
 */
package app.fasting.viewmodel2;

import app.data.ConfigEntry;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.List;
import java.util.ListIterator;

public final class IndexSavedState implements SavedStateRegistry.SavedStateProvider {

  public final String key;
  public final TagSelectionViewModel owner;

  public IndexSavedState(String key, TagSelectionViewModel owner) {
    this.key = key;
    this.owner = owner;
  }

  @Override
  public final Bundle saveState() {
    // Default for every case where no value can be found.
    int value = -1;
    Bundle data = new Bundle();
    List<ConfigEntry> items = owner.tagItems.getValue();
    ConfigEntry item = null;
    if (items != null) {
      // Looks for the last enabled entry.
      ListIterator<ConfigEntry> iterator = items.listIterator(items.size());
      while (iterator.hasPrevious()) {
        // For entries [enabled a=3, disabled b=5], b is seen first and skipped, then a is chosen,
        // so 3 is stored.
        ConfigEntry entry = iterator.previous();
        if (entry.enabled) {
          item = entry;
          break;
        }
      }
    }
    if (item != null && item.payload != null) {
      value = item.payload.value;
    }
    data.putInt(key, value);
    return data;
  }
}
