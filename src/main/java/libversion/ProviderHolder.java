/*
 * Holds a set of LibraryVersionInfo entries and a volatile static slot for a shared instance;
 * ProviderSet locks the set itself whenever it reads it.
 */
package libversion;

import java.util.HashSet;

public final class ProviderHolder {

  public static volatile ProviderHolder instance;
  public final HashSet<LibraryVersionInfo> versions = new HashSet<>();
}
