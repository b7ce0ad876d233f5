/*
 * Produces a LibraryVersion whose version string is computed when the component is resolved.
 * a(container) takes the container's Context.class entry, casts it to Context and hands it to the
 * stored VersionProvider. The LibraryVersion constructor throws if the name or the returned
 * version is null.
 */
package app.libversion;

import android.content.Context;

public final class AndroidLibraryComponent implements w9.g_2 {
    public final String libraryName;
    public final LibraryComponents.VersionProvider<Context> versionProvider;

    public AndroidLibraryComponent(String str, LibraryComponents.VersionProvider<Context> versionProvider2) {
        this.libraryName = str;
        this.versionProvider = versionProvider2;
    }

    @Override
    public final Object a(w9.e_2 container) {
        String str = this.libraryName;
        return new LibraryVersion(str, this.versionProvider.getVersion((Context) container.a(Context.class)));
    }
}
