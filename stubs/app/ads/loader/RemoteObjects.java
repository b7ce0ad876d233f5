// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import app.dynamic.RemoteObjectHandle;

public class RemoteObjects {
    public static Object wrap(RemoteObjectHandle p0) { return null; }
}
