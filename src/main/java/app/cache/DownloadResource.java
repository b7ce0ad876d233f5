/*
 * Immutable pairing of a resource with the folder it is downloaded into, compared and hashed on
 * both fields so equal pairs can act as one value or map key.
 */
package app.cache;

import app.download.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadResource {
    public final Resource resource;
    public final String destFolder;
    public DownloadResource(Resource resource, String destFolder) {
        this.resource = resource;
        this.destFolder = destFolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadResource)) return false;

        DownloadResource that = (DownloadResource) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // need no separate check.
        if (!Intrinsics.areEqual(resource, that.resource)) return false;
        if (!Intrinsics.areEqual(destFolder, that.destFolder)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = resource != null ? resource.hashCode() : 0;
        // Standard 31-multiplier combination where a null field adds 0; for example, both fields
        // null gives 31*0+0 = 0.
        result = 31 * result + (destFolder != null ? destFolder.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DownloadResource(resource=" + resource + ", destFolder=" + destFolder + ")";
    }
}
