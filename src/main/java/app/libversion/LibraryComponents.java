/*
 * Builds component descriptions registered under LibraryInfo.class. createComponent wraps a
 * LibraryVersion built up front from fixed strings. createContextComponent declares a Context
 * dependency and defers the version to AndroidLibraryComponent, which reads it from that Context
 * on resolution.
 */
package app.libversion;

import android.content.Context;

import w9.m_2;

public class LibraryComponents {

    public interface VersionProvider<T> {
        String getVersion(T t);
    }

    public static w9.d_2<?> createComponent(String str, String str2) {
        // LibraryVersion rejects a null name or version, so a null argument throws here, before
        // any builder exists.
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        w9.d_2.b_2 builder = w9.d_2.a(LibraryInfo.class);
        builder.d = 1;
        builder.e = new w9.b_2(libraryVersion);
        return builder.b();
    }

    public static w9.d_2<?> createContextComponent(String str, VersionProvider<Context> versionProvider) {
        w9.d_2.b_2 builder = w9.d_2.a(LibraryInfo.class);
        builder.d = 1;
        builder.a(new m_2(Context.class, 1, 0));
        builder.e = new AndroidLibraryComponent(str, versionProvider);
        return builder.b();
    }
}
