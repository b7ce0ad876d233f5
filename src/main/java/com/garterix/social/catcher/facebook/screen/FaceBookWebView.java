/*
 * Hosts the site in a WebView subclass and turns the page's events into calls on the
 * WebViewListener held by IWebView. Page loads, errors, logout and redirects arrive from
 * FaceBookWebViewClient through an inline callback, and load progress arrives from
 * FaceBookChromeClient. Page script reaches this object through two JavaScript bridge names. Each
 * bridge call is posted to the UI thread, checked against the current page's host, and then
 * reported as a login success or as video data mapped by VideoResultMapper. The urlLink field is
 * written by every loadUrl call and read by onBack when deciding whether the view should handle a
 * back press.
 */
package com.garterix.social.catcher.facebook.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.example.facebook.catcher.FaceBookCatcherImpl;
import com.example.facebook.catcher.data.video.FBVideoInfo;
import com.garterix.social.catcher.facebook.VideoResultMapper;

import kotlin.jvm.internal.Intrinsics;
import chrome.FaceBookChromeClient;
import app.media.PermissionsHelper;
import app.bindingadapter.AppPrefs;
import kotlin.text.StringsKt;

/**
 * Receives progress from FaceBookChromeClient as the ProgressListener and passes it on to the
 * listener as a percentage.
 */
public final class FaceBookWebView extends IWebView implements FaceBookChromeClient.ProgressListener {

    private FaceBookWebViewClient myWebViewClient;
    /**
     * Holds the last URL passed to loadUrl, or the previous history entry once onBack has run; it
     * starts as an empty string, never null, so onBack can call equals on it safely.
     */
    private String urlLink = "";

    public FaceBookWebView(Context context) {
        super(context);
        initWebView();
    }

    public FaceBookWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public FaceBookWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    private void initWebView() {
        // JavaScript is enabled so that page script can call the bridge methods registered below.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.66 Mobile Safari/537.36");
        setWebChromeClient(new FaceBookChromeClient(this));
        getSettings().setUseWideViewPort(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setLoadWithOverviewMode(true);

        // The same object is registered under both names, so script can call showHTML and
        // videoInfoCallBack through either of them.
        addJavascriptInterface(this, "FBVideo");
        addJavascriptInterface(this, "HtmlViewer");

        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);
        // Remote content debugging is turned on only when the application is built debuggable.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Where the WebView supports forced dark, it follows the system night mode: night yes sets
        // ON, night no sets OFF, and an undefined mode falls to AUTO.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES: {
                    WebSettingsCompat.setForceDark(getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    break;
                }
                case Configuration.UI_MODE_NIGHT_NO: {
                    WebSettingsCompat.setForceDark(getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                    break;
                }
                default: {
                    WebSettingsCompat.setForceDark(getSettings(), WebSettingsCompat.FORCE_DARK_AUTO);
                    break;
                }
            }
        }

        // Turns client events into listener calls; each one checks for null because no listener
        // may have been set yet.
        FaceBookWebViewClient.WebViewClientCallback webViewClientCallback = new FaceBookWebViewClient.WebViewClientCallback() {

            @Override
            public void onPageStart() {
                WebViewListener listener = getListener();
                if (listener != null) {
                    listener.onLoadPageStated();
                }
            }

            @Override
            public void onError() {
                WebViewListener listener = getListener();
                if (listener != null) {
                    listener.onWebError();
                }
            }

            @Override
            public void onLogout() {
                WebViewListener listener = getListener();
                if (listener != null) {
                    listener.onLogoutAccount();
                }
            }

            @Override
            public void onRedirect() {
                WebViewListener listener = getListener();
                if (listener != null) {
                    listener.onLoadingWeb();
                }
                // The history is cleared after the redirect so that a back press cannot return to
                // pages from before it.
                clearHistory();
            }
        };

        myWebViewClient = new FaceBookWebViewClient(getContext(), webViewClientCallback);
        setWebViewClient(myWebViewClient);
    }

    @Override
    public void loadHomeWeb(boolean url) {
        urlLink = url ? "https://www.facebook.com/" : "https://www.facebook.com/watch";
        loadUrl(urlLink);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        urlLink = url;
    }

    public final boolean onBack() {
        WebBackForwardList mWebBackForwardList = copyBackForwardList();
        if (mWebBackForwardList.getCurrentIndex() > 0) {
            urlLink = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
        }
        if (!urlLink.equals("https://m.facebook.com/home.php") && canGoBack() && StringsKt.startsWith(urlLink, "https://", false)) {
            goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onProgress(int percent) {
        WebViewListener listener = getListener();
        if (listener != null) {
            listener.onWebLoading(percent);
        }
    }

    @Override
    public void openFaceBookLink(String url, boolean isSkipLogin) {
        CharSequence cookies = PermissionsHelper.INSTANCE.getFacebookCookies();
        if (cookies.length() > 0 && StringsKt.contains(cookies, "c_user", false)) {
            CookieSyncManager.createInstance(getContext());
            CookieSyncManager.getInstance().startSync();
            CookieManager.getInstance().setAcceptCookie(true);
        }
        loadUrl(url);
    }

    @JavascriptInterface
    public final void showHTML(final String html) {
        post(() -> handleHtml(html));
    }

    /**
     * Reports onLoginSuccess only when a listener is set, the page is on the site's host over
     * https, the cookie saved by the client contains c_user, and the HTML is neither the bare
     * titled page nor an empty document.
     */
    private void handleHtml(String html) {
        if (getListener() != null && isFaceBookPage()) {
            SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
            if (sharedPreferences == null) {
                // Throws when AppPrefs has not been initialised before the page calls back.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // Logged in once a session cookie is stored and the page is no longer the login or an empty page
            if (String.valueOf(sharedPreferences.getString("cookie", "")).contains("c_user") && html != null && !html.contains("<html><head><title>Facebook") && !html.contains("<html><head></head><body></body></html>")) {
                WebViewListener listener = getListener();
                if (listener != null) {
                    listener.onLoginSuccess();
                }
            }
        }
    }

    private boolean isFaceBookPage() {
        String current = getUrl();
        if (current == null) {
            return false;
        }
        Uri uri = Uri.parse(current);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null
                && (host.equalsIgnoreCase("facebook.com") || host.toLowerCase().endsWith(".facebook.com"));
    }

    @JavascriptInterface
    public final void videoInfoCallBack(final String jsData) {
        post(() -> handleVideoInfo(jsData, this));
    }

    /**
     * Ignores null data and pages off the site's host. Otherwise it parses the script's string
     * into FBVideoInfo with the shared catcher, maps it with VideoResultMapper and hands it to the
     * listener.
     */
    private static void handleVideoInfo(final String jsData, FaceBookWebView faceBookWebView) {
        String data = jsData;
        FaceBookWebView mSelf = faceBookWebView;
        if (data != null && mSelf.isFaceBookPage()) {
            FBVideoInfo dataResult = FaceBookCatcherImpl.shared.jsDataToObject(data);
            WebViewListener listener = mSelf.getListener();
            if (listener != null) {
                listener.onFaceBookVideoReturn(VideoResultMapper.convertVideoInfo(dataResult));
            }
        }
    }
}
