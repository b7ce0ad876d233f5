/*
 * Describes a media container by display name, numeric code and the lowercase file extensions that
 * identify it, and compares by all three fields.
 */
package app.media.download;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaType {
    public final String name;

    public final int code;

    public final List<String> extensions;

    public MediaType(String name, int code, List<String> extensions) {
        this.name = name;
        this.code = code;
        this.extensions = extensions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaType)) return false;
        MediaType type = (MediaType) other;
        if (!Intrinsics.areEqual(name, type.name)) return false;
        if (code != type.code) return false;
        return Intrinsics.areEqual(extensions, type.extensions);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = result * 31 + code;
        result = result * 31 + extensions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return
                "MediaType(name=" + name + ", code=" + code + ", extensions=" + extensions +")";
    }
}
