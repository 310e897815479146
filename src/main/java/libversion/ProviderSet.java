/*
 * VersionProvider that reports library versions as name/version pairs separated by spaces. The set
 * given to the constructor is joined once and kept as a string. The holder's set is joined again
 * on each getVersionString call and appended after that string when it is not empty.
 */
package libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ProviderSet implements VersionProvider {

  public final String versions;
  public final ProviderHolder registry;

  public ProviderSet(Set<LibraryVersionInfo> set, ProviderHolder registry) {
    this.versions = joinVersions(set);
    this.registry = registry;
  }

  /**
   * Example: entries named a with version 1 and b with version 2 give a/1 b/2, in the set's own
   * iteration order; an empty set gives an empty string.
   */
  public static String joinVersions(Set<LibraryVersionInfo> set) {
    StringBuilder sb = new StringBuilder();

    Iterator<LibraryVersionInfo> iterator = set.iterator();
    while (iterator.hasNext()) {
      LibraryVersionInfo libraryVersionInfo = iterator.next();
      sb.append(libraryVersionInfo.getLibraryName());
      sb.append('/');
      sb.append(libraryVersionInfo.getVersion());
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }

    return sb.toString();
  }

  @Override
  public final String getVersionString() {
    ProviderHolder registry = this.registry;
    Set<LibraryVersionInfo> foundSet;
    // The lock covers only the wrapping, because unmodifiableSet returns a view, so later reads
    // see whatever the live set holds at that time.
    synchronized (registry.versions) {
      foundSet = Collections.unmodifiableSet(registry.versions);
    }

    // With an empty holder the constructor string is returned as it is, with no trailing space.
    if (foundSet.isEmpty()) {
      return versions;
    }
    // Example: the constructor string a/1 and a holder containing b/2 give a/1 b/2.
    StringBuilder sb = new StringBuilder().append(versions).append(' ');
    Set<LibraryVersionInfo> currentSet;
    synchronized (registry.versions) {
      currentSet = Collections.unmodifiableSet(registry.versions);
    }
    return sb.append(joinVersions(currentSet)).toString();
  }
}
