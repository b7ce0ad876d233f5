// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.Context;

public class SignalContext {
    public Context context;
    public Object config;
    public Object params;
    public Object category;
}
