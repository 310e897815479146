/*
 * Firebase component factory that produces a LibraryVersionInfoValue. It takes the Context from
 * the container and hands it to the extractor to get the version.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class LibraryVersionComponent implements com.google.firebase.components.ComponentFactory {
  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor extractor;

  public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object a(ComponentContainer container) {
    Context context = container.a(Context.class);
    // LibraryVersionInfoValue rejects a null version, so an extractor that returns null makes this
    // call throw NullPointerException.
    return new LibraryVersionInfoValue(libraryName, extractor.extractVersion(context));
  }
}
