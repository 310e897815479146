/*
 * Saved-state provider that stores under key the payload value of the last enabled tag in
 * TagSelectViewModel's tags. A null list or a null payload stores -1. A non-null list with no
 * enabled tag, including an empty list, throws NoSuchElementException, so no bundle is returned.
 */
package app.fasting.viewmodel2;

import app.text.StringDecoder;

import app.data.ConfigEntry;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class SelectionSavedState implements SavedStateRegistry.SavedStateProvider {

  public final String key;
  public final TagSelectViewModel owner;

  public SelectionSavedState(String key, TagSelectViewModel owner) {
    this.key = key;
    this.owner = owner;
  }

  @Override
  public final Bundle saveState() {
    int value = -1;
    Bundle data = new Bundle();
    List<ConfigEntry> tags = owner.tags.getValue();
    if (tags != null) {
      // Takes the last enabled tag; a list without one is an error.
      ListIterator<ConfigEntry> iterator = tags.listIterator(tags.size());
      ConfigEntry tag;
      // For tags [enabled x=4, disabled y=9], y is read first and the loop repeats, then x ends
      // the loop and 4 is stored; for an empty list the first check throws.
      do {
        if (!iterator.hasPrevious()) {
          throw new NoSuchElementException(StringDecoder.decode("", ""));
        }
        tag = iterator.previous();
      } while (!tag.getEnabled());
      // The payload getter is called twice, once for the null check and once for the read.
      if (tag.getPayload() != null) {
        value = tag.getPayload().value;
      }
    }
    data.putInt(key, value);
    return data;
  }
}
