/*
 * Keeps one target object, of whatever type the chosen constructor took, and implements several
 * unrelated callbacks that each cast target to the one type they need. render wraps the holder's
 * root in a NativeAdLayout, fills its text from a NativeAd, installs new MediaViews and registers
 * the layout for interaction. The other methods forward to a ResultFuture, AdDelegate, AdRunnable
 * or NativeAdView, or read a cached JSON settings file through a Context. Calling a method on an
 * instance built with a different target type throws ClassCastException.
 */
package nativead;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adcontent.NativeAdView;

import adsinternal.AdClickListener;
import adsinternal.AdCloseListener;
import adsinternal.AdDelegate;
import adsinternal.AdEventData;
import adsinternal.AdImpressionListener;
import adsinternal.AdVideoListener;
import adsinternal.MediaViewDelegate;
import app.ads.loader.ResultFuture;
import adsinternal.VideoPlayer;

import adsutil.AdLog;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.measurement.internal.d_2;
import com.google.firebase.messaging.FirebaseMessaging;

import crashutil.StreamUtils;

import remote.ObjectWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;

import nativeui.NativeAdRenderer;
import nativeui.NativeAdViewHolder;

import org.json.JSONObject;

import requests.RequestQueue;

import runnables.AdRunnable;

import app.tokensource.TokenSource;

public class FanNativeAd implements NativeAdRenderer, AdImpressionListener, AdClickListener, AdCloseListener, AdVideoListener, TokenSource.TokenListener {
    public final Object target;

    public FanNativeAd(d_2 target) {
        this.target = target;
    }

    public FanNativeAd(FirebaseMessaging target) {
        this.target = target;
    }

    public FanNativeAd(AdDelegate target) {
        this.target = target;
    }

    public FanNativeAd(ResultFuture target) {
        this.target = target;
    }

    public FanNativeAd(AdRunnable target) {
        this.target = target;
    }

    public FanNativeAd(NativeAdView target) {
        this.target = target;
    }

    public FanNativeAd(NativeAd target) {
        this.target = target;
    }

    public FanNativeAd(Context target) {
        this.target = target;
    }

    @Override
    public View render(NativeAdViewHolder holder) {
        Context context = holder.rootView.getContext();
        if (holder.rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.rootView.getParent()).removeView(holder.rootView);
        }

        // The root is reparented into this layout, and the same layout goes to AdOptionsView and
        // to registerViewForInteraction and is what the method returns.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
        nativeAdLayout.addView(holder.rootView);

        // Holds only the views the holder actually has: headline, body and call-to-action are each
        // added as they are filled. This list becomes the clickable set at registration.
        ArrayList<View> clickableViews = new ArrayList<>();
        if (holder.sponsoredView != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, (NativeAd) target, nativeAdLayout);
            holder.sponsoredView.setAdChoicesView(adOptionsView);
            holder.sponsoredView.setSponsoredLabel(((NativeAd) target).getSponsoredTranslation());
        }

        if (holder.headlineView != null) {
            holder.headlineView.setText(((NativeAd) target).getAdvertiserName());
            clickableViews.add(holder.headlineView);
        }

        if (holder.bodyView != null) {
            holder.bodyView.setText(((NativeAd) target).getAdBodyText());
            clickableViews.add(holder.bodyView);
        }

        if (holder.callToActionView != null) {
            // INVISIBLE rather than GONE keeps the button's layout space when the ad has no call
            // to action, and the text is still set either way.
            holder.callToActionView.setVisibility(((NativeAd) target).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            holder.callToActionView.setText(((NativeAd) target).getAdCallToAction());
            clickableViews.add(holder.callToActionView);
        }

        // Stays null when the holder has no icon slot, and that null is passed to
        // registerViewForInteraction as is; the same holds for mediaView below.
        MediaView mediaIconView = null;
        if (holder.iconView != null) {
            mediaIconView = new MediaView(context);
            holder.iconView.setMediaView(mediaIconView);
        }

        MediaView mediaView = null;
        if (holder.mediaView != null) {
            mediaView = new MediaView(context);
            holder.mediaView.setMediaView(mediaView);
        }

        ((NativeAd) target).registerViewForInteraction(nativeAdLayout, mediaView, mediaIconView, clickableViews);

        // Registration comes after every view is created and filled. The returned view is the
        // wrapping layout, not holder.rootView.
        return nativeAdLayout;
    }


    @Override
    public void onAdEvent(AdEventData eventData) {
        ((ResultFuture) target).onAdEvent(eventData);
    }

    /**
     * Only builds the path of a fixed file name under the files directory of a RequestQueue made
     * from the Context target; it does not check that the file exists.
     */
    public File getSettingsFile() {
        return new File(new RequestQueue((Context)target, 7).getFilesDir(),
                "com.crashlytics.settings.json");
    }

    /**
     * Returns the parsed JSON, or null when the file is absent or when reading or parsing throws.
     * Any Exception is logged, not rethrown, and the finally block closes the stream on every
     * path, including the early return.
     */
    public JSONObject loadCachedSettings() {
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream fis = null;

        try {
            File settingsFile = getSettingsFile();
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                final String settingsJson = StreamUtils.readToString(fis);
                return new JSONObject(settingsJson);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(fis, "Error while closing settings cache file.");
        }

        return null;
    }

    public void setMediaViewImageScaleType(ImageView.ScaleType scaleType) {
        // Does nothing when the NativeAdView has no media delegate or scaleType is null. The scale
        // type is wrapped in an ObjectWrapper for the delegate call, and a RemoteException is only
        // logged.
        MediaViewDelegate mediaViewDelegate = ((NativeAdView) target).mediaDelegate;
        if (mediaViewDelegate != null && scaleType != null) {
            try {
                mediaViewDelegate.setMediaViewImageScaleType(new ObjectWrapper<>(scaleType));
            } catch (RemoteException e) {
                AdLog.error("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        Uri token = (Uri) object;
        try {
            ((AdDelegate) target).reportUris(Collections.singletonList(token));
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public void onVideoEnd(boolean isVideoEnded) {
        // Ignores the isVideoEnded flag and calls handleVideoEnd only if the runnable currently
        // holds a video player.
        VideoPlayer videoPlayer = ((AdRunnable) target).videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.handleVideoEnd();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            // String.valueOf turns a null error message into the text "null", so the report then
            // reads "Internal error: null".
            final String errorMessage = "Internal error: ";
            ((AdDelegate) target).reportError(String.valueOf(errorMessage).concat(String.valueOf(error.getMessage())));
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
