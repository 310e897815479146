package libversion;

import android.content.Context;

import b7.y_2;

public final class LibraryVersionComponent implements b7.e_2 {
  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor extractor;

  public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object a(y_2 container) {
    Context context = container.a(Context.class);
    return new LibraryVersionInfoValue(libraryName, extractor.extractVersion(context));
  }
}
