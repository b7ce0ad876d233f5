// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.Map;

import org.json.JSONObject;

public class AdConfigStore {
    public boolean loaded;
    public Map configs;
    public Object settings;
    public JSONObject globalConfig;

    public void load() {}
}
