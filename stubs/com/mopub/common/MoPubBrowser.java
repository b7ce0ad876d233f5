// Stand-in for MoPub's in-app browser activity com.mopub.common.MoPubBrowser (not served); s is its web view.
package com.mopub.common;

import android.app.Activity;
import android.webkit.WebView;

public class MoPubBrowser extends Activity {
    public WebView s;
}
