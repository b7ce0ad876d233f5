// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import org.json.JSONObject;

public class ConfigSignal {
    public ConfigSignal(JSONObject p0, JSONObject p1) {}
}
