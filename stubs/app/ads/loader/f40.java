// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import org.json.JSONObject;

public class f40 {
    public void w0(String p0, JSONObject p1) {}
}
