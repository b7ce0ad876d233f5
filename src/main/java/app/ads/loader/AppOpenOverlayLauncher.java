/*
 * Launches a loaded app-open ad in an overlay. show gets the overlay listener from the component
 * held by rendererFuture and marks the web view as shown. It turns the optional volume state into
 * playback settings and resolves the screen orientation. It then hands all of it to
 * OverlayLauncher inside an AdOverlayInfoParcel. The constructor only stores its arguments.
 */
package app.ads.loader;

import android.content.Context;

import app.ads4.AdLog;
import app.overlay.OverlayLauncher;
import app.services.AdServices;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbad;
import com.google.android.gms.internal.ads.zzcct;

public final class AppOpenOverlayLauncher implements ShowableAd {
    public final zzcct adConfig;
    public final Future2<AdsBaseComponent> rendererFuture;
    public final AdConfig adParams;
    public final AdWebView webView;
    public final TargetingInfo adResponse;
    /**
     * When false, volumeState is never read, and show falls back to muted, no autoplay and volume
     * 0.
     */
    public final boolean volumeStateEnabled;
    public final PlaybackState2 volumeState;

    public AppOpenOverlayLauncher(zzcct adConfig, Future2<AdsBaseComponent> rendererFuture, AdConfig adConfig2, AdWebView webView, TargetingInfo adResponse, boolean n, PlaybackState2 playbackState2) {

        this.adConfig = adConfig;
        this.rendererFuture = rendererFuture;
        this.adParams = adConfig2;
        this.webView = webView;
        this.adResponse = adResponse;
        this.volumeStateEnabled = n;
        this.volumeState = playbackState2;
    }

    @Override
    public final void show(boolean z, Context context) {
        AdServices services;
        int i;
        float volume;
        boolean muted;
        boolean autoPlay;
        AdsBaseComponent adsBaseComponent = com.google.android.gms.internal.ads.e1_2.r(this.rendererFuture);
        AdWebView shownWebView = this.webView;
        shownWebView.setOverlayShown(true);
        // With volume state, isMuted(true) still reports muted until the state is initialized, so
        // a fresh state never starts unmuted.
        if (this.volumeStateEnabled) {
            muted = this.volumeState.isMuted(true);
        } else {
            muted = true;
        }
        if (this.volumeStateEnabled) {
            autoPlay = this.volumeState.isAutoPlay();
        } else {
            autoPlay = false;
        }
        if (this.volumeStateEnabled) {
            volume = this.volumeState.getVolume();
        } else {
            volume = 0.0f;
        }
        // z is passed through unchanged, together with the resolved playback values and the
        // config's overlayEnabled flag.
        zzj overlayParams = new zzj(muted, true, autoPlay, volume, z, this.adParams.overlayEnabled, false);
        services = AdServices.INSTANCE;
        OverlayLauncher launcher = services.overlayLauncher;
        OverlayListener overlayListener = adsBaseComponent.getOverlayListener();
        AdWebView overlayWebView = this.webView;
        int i2 = this.adParams.orientation;
        // Orientation -1 defers to the ad response: a targeting value of 1 becomes 7 and 2 becomes
        // 6, so targeting 2 yields 6. A missing targeting orientation, or any other value, is
        // logged and the config's -1 is kept.
        if (i2 == -1) {
            zzbad orientationInfo = this.adResponse.orientation;
            if (orientationInfo == null) {
                AdLog.error("Error setting app open orientation; no targeting orientation available.");
                i2 = this.adParams.orientation;
                i = i2;
            } else {
                int i3 = orientationInfo.s;
                if (i3 == 1) {
                    i = 7;
                } else {
                    if (i3 == 2) {
                        i = 6;
                    } else {
                        AdLog.error("Error setting app open orientation; no targeting orientation available.");
                        i2 = this.adParams.orientation;
                        i = i2;
                    }
                }
            }
        } else {
            i = i2;
        }
        zzcct versionInfo = this.adConfig;
        // Response and request ids come from adParams.ids, and the ad unit comes from adResponse.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(overlayListener, overlayWebView, i, versionInfo, this.adParams.adId, overlayParams, this.adParams.ids.responseId, this.adParams.ids.requestId, this.adResponse.adUnit);
        OverlayLauncher.launch(context, adOverlayInfoParcel, true);
    }
}
