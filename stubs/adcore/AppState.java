// Stand-in for a Google Mobile Ads SDK internal type (not served): the app's context and client info.
package adcore;

import android.content.Context;

public class AppState {
    public Context context;
    public Object clientInfo;
}
