package libversion;

import com.google.auto.value.AutoValue;

/** Contains information about a library and its version. */
@AutoValue
public abstract class LibraryVersionInfo {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
