/*
 * Loads a rewarded ad through a remote ad path. loadAd first builds a LoadCallback: on success it
 * sends a RewardedAdEvent to adListener and then calls onAdLoaded, and on failure it calls
 * onAdFailedToLoad. It then builds a request carrying a test device id, creates a RemoteAd through
 * AdRequestFactory using the registry held by SessionHolder, and gives that ad the video options,
 * a callback wrapper and the sized request. destroy only clears the two listeners, so a load
 * already in flight can still finish but nothing receives its result.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzbad;

import java.util.Objects;

import com.google.android.gms.ads.LoadAdError;

import adformat.RewardedAd;

import app.ads.loader.AdLoader;
import adsinternal.AdRequest;
import adsinternal.AdRequestBuilder;
import app.ads.loader.AdRequestFactory;
import adsinternal.AdRules;
import app.ads.loader.AdSize;
import app.ads.loader.RemoteAd;
import adsinternal.RemoteAdCallback;
import app.ads.loader.SessionHolder;

import adutil.AdLog;

import rewardedevent.RewardedAdEvent;

public class RewardedAdLoader extends BaseAdLoader {
    public RewardedAd.LoadCallback rewardedCallback;

    public RewardedAdLoader(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        this.loadCallback = null;
        this.adListener = null;
    }


    @Override
    public void loadAd() {
        String adUnitId = this.adRequest.id;
        this.rewardedCallback = new RewardedAd.LoadCallback() {

            @Override
            public void onSuccess(@NonNull Object obj) {
                RewardedAd rewardedAd = (RewardedAd) obj;
                Objects.toString(rewardedAd.getResponseInfo());
                if (RewardedAdLoader.this.adListener != null) {
                    RewardedAdLoader.this.adListener.onEvent(new RewardedAdEvent(rewardedAd));
                }
                if (RewardedAdLoader.this.loadCallback != null) {
                    RewardedAdLoader.this.loadCallback.onAdLoaded();
                }
            }

            @Override
            public void onFailure(@NonNull LoadAdError loadAdError) {
                loadAdError.toString();
                if (RewardedAdLoader.this.loadCallback != null) {
                    RewardedAdLoader.this.loadCallback.onAdFailedToLoad();
                }
            }
        };

        Context context = this.context.getApplicationContext();

        String str = this.adRequest.id;

        AdRequestBuilder helpers = new AdRequestBuilder();
        helpers.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest googleAdRequest = new AdRequest(helpers);

        int videoOptionsFlag = this.videoOptionsFlag;
        RewardedAd.LoadCallback callback = this.rewardedCallback;

        // Both checks run before any remote work, so a null ad unit id throws NullPointerException
        // here with this message.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(str, "adUnitId cannot be null.");

        AdRules requestingBannerAdRules = new AdRules();
        AdSize adSize = AdSize.DEFAULT;

        try {

            zzazx requestInfo = zzazx.c();

            AdLoader componentRegistry = SessionHolder.INSTANCE.componentRegistry;
            // Throws NullPointerException when the session has no registry, and the
            // RemoteException handler below does not catch it.
            Objects.requireNonNull(componentRegistry);

            RemoteAd remoteAd = (RemoteAd) new AdRequestFactory(componentRegistry, context, requestInfo, str, requestingBannerAdRules, 1).build(context, false);

            zzbad videoOptions = new zzbad(videoOptionsFlag);

            // If no RemoteAd is built, no callback is attached, so the caller hears neither
            // success nor failure.
            if (remoteAd != null) {
                remoteAd.setVideoOptions(videoOptions);
                remoteAd.setAdCallback(new RemoteAdCallback(callback, str));
                remoteAd.createAdLoaderBuilder(adSize.create(context, googleAdRequest));
            }
        }
        catch (RemoteException unused) {
            // Remote failures are only logged; loadCallback is not notified.
            AdLog.error("#007 Could not call remote method.", unused);
        }
    }
}
