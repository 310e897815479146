/*
 * Holds a library name and a version as a value, equal to any LibraryVersionInfo that has the same
 * two fields, with a hash built from both.
 */
package libversion;

/**
 * Implementation of {@link LibraryVersionInfo}. The version must not be null.
 */
public final class LibraryVersionInfoValue extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    /**
     * Only the version is checked; a null libraryName is accepted here but makes equals and
     * hashCode throw NullPointerException.
     */
    public LibraryVersionInfoValue(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public String toString() {
        String libName = this.libraryName;
        return "LibraryVersion{libraryName=" +
                libName +
                ", version=" +
                this.version +
                "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the getters, so any LibraryVersionInfo with the same name
        // and version counts as equal.
        if (o instanceof LibraryVersionInfo) {
            LibraryVersionInfo object = (LibraryVersionInfo) o;
            return (this.libraryName.equals(object.getLibraryName())) && (this.version.equals(object.getVersion()));
        }

        return false;
    }

    public int hashCode() {
        int libName = this.libraryName.hashCode();
        // With name hash h and version hash v the result is ((h ^ 1000003) * 1000003) ^ v, where
        // the int product wraps on overflow.
        return ((libName ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
