/*
 * Base platform-compatibility class whose defaults answer in fixed ways. Most methods execute
 * throw null and so raise a NullPointerException, getPhoneType reports unknown, onActivityCreated
 * does nothing, and handleConfigChange reports false. isApkProcess is the only method that
 * inspects runtime state, checking the current process uid.
 */
package app.ads4;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

import app.ads.loader.EventRecorder;
import app.ads.loader.HostWebViewClient;
import app.ads.loader.WebViewHost;

public class WebViewCompat {

    // True for the root (0) and system (1000) uids
    public static final boolean isApkProcess() {
        final int uid = android.os.Process.myUid();
        if (uid == 0 || uid == 1000) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and always reports ENUM_UNKNOWN.
     */
    public com.google.android.gms.internal.ads.l_2 getPhoneType(Context context, TelephonyManager manager) {
        return com.google.android.gms.internal.ads.l_2.ENUM_UNKNOWN;
    }

    /**
     * The key argument is accepted but not stored.
     */
    public WebViewCompat(platform.CompatKey rabit) {}

    /**
     * throw null raises a NullPointerException, so calling this or any other base method like it
     * fails unless a subclass overrides it.
     */
    public boolean configureSettings(Context context, WebSettings settings) {
        throw null;
    }

    public String getUserAgent(Context context) {
        throw null;
    }

    public void initialize(Context context) {
        throw null;
    }

    public Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean enabled, float radius) {
        throw null;
    }

    public int getSettingInt(ContentResolver resolver) {
        throw null;
    }

    public int getSettingValue(ContentResolver resolver) {
        throw null;
    }

    public boolean isViewVisible(View view) {
        throw null;
    }

    public int getCacheSize() {
        throw null;
    }

    public long getTimestamp() {
        throw null;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        throw null;
    }

    public CookieManager getCookieManager(Context context) {
        throw null;
    }

    public HostWebViewClient createAdResponse(WebViewHost host, EventRecorder recorder, boolean enabled) {
        throw null;
    }

    public int getVersion() {
        throw null;
    }

    /**
     * Does nothing in this base class.
     */
    public void onActivityCreated(Activity activity) {
        return;
    }

    /**
     * Reports the configuration change as not handled.
     */
    public boolean handleConfigChange(Activity activity, Configuration configuration) {
        return false;
    }

    public WebResourceResponse createWebResponse(String mimeType,
                                                 String encoding,
                                                 int statusCode,
                                                 String reasonPhrase,
                                                 Map<String, String> headers,
                                                 InputStream stream) {
        throw null;
    }
}
