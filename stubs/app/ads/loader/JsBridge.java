// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.HashMap;

public class JsBridge {
    public Object dispatchEvent(String p0, HashMap p1) { return null; }
}
