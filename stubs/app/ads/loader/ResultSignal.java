// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.Bundle;

import org.json.JSONObject;

public class ResultSignal {
    public ResultSignal(Bundle p0, int p1) {}
    public ResultSignal(JSONObject p0) {}
}
