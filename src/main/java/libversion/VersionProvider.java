package libversion;

/**
 * Contract for anything that can return a version string.
 */
public interface VersionProvider {

  String getVersionString();
}
