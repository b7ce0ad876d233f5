/*
 * Watches navigation in the web view to run the shared catcher's two script strings, keep the
 * session cookie in AppPrefs, and report page starts, errors, logout and redirects through
 * WebViewClientCallback. onPageFinished saves the cookie whenever it contains c_user, and
 * shouldOverrideUrlLoading clears it on logout URLs. FaceBookWebView reads the saved value back to
 * detect login. Script loading happens both on matching resource loads and at the end of every
 * page load.
 */
package com.garterix.social.catcher.facebook.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.example.facebook.catcher.FaceBookCatcherImpl;

import kotlin.jvm.internal.Intrinsics;
import app.bindingadapter.AppPrefs;
import kotlin.text.StringsKt;

public final class FaceBookWebViewClient extends WebViewClient {

    /**
     * Receives page events; it may be null, and every use checks for that.
     */
    public WebViewClientCallback callback;
    /**
     * Script string taken from the shared catcher at construction; it is loaded only on matching
     * resource loads.
     */
    public String javascript;
    /**
     * Second script string from the shared catcher; it is loaded on matching resource loads and
     * again after every finished page.
     */
    public String hiddenJavascript;

    /**
     * The strings are fetched once, so later changes in the shared catcher do not reach this
     * client. The checks throw if the catcher returns null.
     */
    public FaceBookWebViewClient(Context context, WebViewClientCallback callback) {
        this.callback = callback;
        javascript = "";
        hiddenJavascript = "";
        String javascript = FaceBookCatcherImpl.shared.getJavascript();
        Intrinsics.checkExpressionValueIsNotNull(javascript, "shared.javascript");
        this.javascript = javascript;
        String hiddenJavascript = FaceBookCatcherImpl.shared.getHiddenJavascript();
        Intrinsics.checkExpressionValueIsNotNull(hiddenJavascript, "shared.hiddenJavascript");
        this.hiddenJavascript = hiddenJavascript;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (url != null && (StringsKt.startsWith(url, "https://video.fhan", false) || StringsKt.startsWith(url, "https://static.xx.fbcdn", false))) {
            if (view != null) {
                view.loadUrl(javascript);
            }
            if (view != null) {
                view.loadUrl(hiddenJavascript);
            }
        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url != null && !StringsKt.contains(url, "https://m.facebook.com/watch", false)) {
            String faceBookCookies = CookieManager.getInstance().getCookie(url);
            if (faceBookCookies != null && faceBookCookies.length() > 0 && StringsKt.contains(faceBookCookies, "c_user", false)) {
                Intrinsics.checkParameterIsNotNull("cookie", "key");
                Intrinsics.checkParameterIsNotNull(faceBookCookies, "value");
                SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                if (sharedPreferences != null) {
                    android.content.SharedPreferences.Editor edit = sharedPreferences.edit().putString("cookie", faceBookCookies);
                    // apply writes asynchronously, so a read made straight after may still see the
                    // earlier value.
                    edit.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
            }
        }
        if (view != null) {
            view.loadUrl(hiddenJavascript);
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewClientCallback callback = this.callback;
        if (callback != null) {
            callback.onPageStart();
        }
    }

    @Override
    @RequiresApi(21)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        super.onReceivedError(view, request, error);
        String urlLoadFailed = null;
        String urlWebView = view == null ? null : view.getUrl();
        Uri url = request == null ? null : request.getUrl();
        if (url != null) {
            urlLoadFailed = url.getPath();
        }
        if (Intrinsics.areEqual(urlWebView, urlLoadFailed)) {
            WebViewClientCallback callback = this.callback;
            if (callback != null) {
                callback.onError();
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (StringsKt.contains(url, "https://m.facebook.com/logout.php?", false) || StringsKt.contains(url, "https://m.facebook.com/?stype", false))) {
            CookieManager mCookieManager = CookieManager.getInstance();
            mCookieManager.removeAllCookie();
            mCookieManager.removeSessionCookie();
            Intrinsics.checkParameterIsNotNull("cookie", "key");
            Intrinsics.checkParameterIsNotNull("", "value");
            SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
            if (sharedPreferences != null) {
                android.content.SharedPreferences.Editor edit = sharedPreferences.edit().putString("cookie", "");
                edit.apply();
                WebViewClientCallback callback = this.callback;
                if (callback != null) {
                    callback.onLogout();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        boolean stopRedirect = false;
        if (url != null && !StringsKt.contains(url, "fb-messenger", false) && !StringsKt.startsWith(url, "intent", false)) {
            if (Intrinsics.areEqual(url, "https://www.facebook.com/home.php#_=_") || StringsKt.contains(url, "https://m.facebook.com/login/save-device/cancel/", false) || StringsKt.contains(url, "https://m.facebook.com/?_rdr", false)) {
                if (view != null) {
                    // Reloading ?_rdr itself goes back through this method and matches again, so
                    // the redirect callback fires on each pass.
                    view.loadUrl("https://m.facebook.com/?_rdr");
                }
                WebViewClientCallback callback = this.callback;
                if (callback != null) {
                    callback.onRedirect();
                }
                return super.shouldOverrideUrlLoading(view, "https://m.facebook.com/?_rdr");
            }
        } else {
            stopRedirect = true;
        }
        if (!stopRedirect) {
            return super.shouldOverrideUrlLoading(view, url);
        } else {
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        String view1 = view == null ? null : view.getUrl();
        if (Intrinsics.areEqual(view1, failingUrl)) {
            WebViewClientCallback callback = this.callback;
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Events the client raises toward FaceBookWebView, which maps each one to a WebViewListener
     * call.
     */
    public interface WebViewClientCallback {
        void onPageStart();

        void onError();

        void onLogout();

        void onRedirect();
    }
}
