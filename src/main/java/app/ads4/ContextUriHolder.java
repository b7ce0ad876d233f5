/*
 * Launch callback that only stores the tab launcher, context and URI given to its constructor, in
 * public final fields.
 */
package app.ads4;

import android.content.Context;
import android.net.Uri;

import app.ads.loader.LaunchCallback;
import app.ads.loader.TabLauncher;

public final class ContextUriHolder implements LaunchCallback {

    public final TabLauncher loader;
    public final Context context;
    public final Uri uri;

    public ContextUriHolder(TabLauncher launcher, Context context, Uri uri) {
        this.loader = launcher;
        this.context = context;
        this.uri = uri;
    }
}
