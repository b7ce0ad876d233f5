/*
 * Immutable pair of a non-null name and version. equals accepts any LibraryInfo, so it can match
 * other subclasses held in the sets used for user agents.
 */
package app.libversion;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    /**
     * The name is checked before the version, so when both are null the message is "Null
     * libraryName".
     */
    public LibraryVersion(String str, String str2) {
        if (str != null) {
            this.libraryName = str;
            if (str2 != null) {
                this.version = str2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        // Example: name "a" and version "1" give LibraryVersion{libraryName=a, version=1}.
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        builder.append(this.version);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) obj;
        // Both the name and the version must match; a null name or version from the other
        // LibraryInfo simply compares unequal.
        if (!this.libraryName.equals(libraryInfo.getLibraryName()) || !this.version.equals(libraryInfo.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with the multiplier 1000003, and int overflow wraps
        // silently. Two LibraryVersions with equal name and version always hash alike, matching
        // equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
