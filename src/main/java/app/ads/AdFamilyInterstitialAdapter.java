/*
 * Adapts an in-app interstitial source to the shared adapter base. loadAd builds a fresh loader,
 * attaches a callback that forwards the loader's load, failure, open, click, leave and close
 * events to the adapter's listener, and fetches on a background executor. Once the loader is
 * loaded, show registers the loader's event listener with a shared registry and launches the
 * interstitial activity with the content and display duration. With autoReload set, closing the ad
 * refetches into the current loader, and destroy detaches the adapter from loader callbacks.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.library.adfamily.AdFamilyActivity;
import com.android.library.adfamily.loader.AdFamilyContent;

import ads.config.LoadStateListener;

import adfamily.AdFamilyLoadTask;
import ads.family.AdFamilyLoader;

import adlistener.AdListener;

import adunit.AdNetwork;

import executor.BackgroundExecutor;

import interstitial.BaseInterstitialAdapter;

import registry.AdFamilyEvents;

public class AdFamilyInterstitialAdapter extends BaseInterstitialAdapter {

    public AdFamilyLoader contentLoader = null;

    public AdFamilyInterstitialAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void loadAd() {
        AdNetwork adNetwork = adUnit.network;
        // Detaching the previous loader's callback keeps a fetch it still has running from
        // reporting to this adapter after the loader is replaced.
        if (contentLoader != null) {
            contentLoader.adController = null;
        }

        AdFamilyLoader loader = new AdFamilyLoader(context);
        contentLoader = loader;
        // This duration is passed to the interstitial activity as its duration extra when the ad
        // is shown.
        loader.duration = 5;

        loader.adController = new LoadStateListener(0) {
            @Override
            public void onAdLoaded() {
                AdListener adListener = AdFamilyInterstitialAdapter.this.listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLeftApplication() {
                AdListener adListener = AdFamilyInterstitialAdapter.this.listener;
                if (adListener != null) {
                    adListener.onAdLeftApplication();
                }
            }

            @Override
            public void onAdClosed() {
                AdListener adListener = AdFamilyInterstitialAdapter.this.listener;
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                // 关闭广告之后重新拉取内容
                if (AdFamilyInterstitialAdapter.this.autoReload) {
                    AdFamilyLoader current = AdFamilyInterstitialAdapter.this.contentLoader;
                    if (current != null) {
                        current.loaded = false;
                        BackgroundExecutor.execute(new AdFamilyLoadTask(current));
                    }
                }
            }

            @Override
            public void onAdFailedToLoad() {
                AdListener adListener = AdFamilyInterstitialAdapter.this.listener;
                if (adListener != null) {
                    adListener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdOpened() {
                AdListener adListener = AdFamilyInterstitialAdapter.this.listener;
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }

            @Override
            public void onAdClicked() {
                AdListener adListener = AdFamilyInterstitialAdapter.this.listener;
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        };

        // Cleared before the task is queued so that isLoaded reports false until loaded is set
        // again.
        loader.loaded = false;
        BackgroundExecutor.execute(new AdFamilyLoadTask(loader));
    }

    @Override
    public boolean isLoaded() {
        return (contentLoader != null && contentLoader.loaded);
    }

    @Override
    public void show(Activity activity) {
        if (isLoaded()) {
            AdFamilyLoader loader = contentLoader;
            if (loader.loaded) {
                AdFamilyEvents events = AdFamilyEvents.getInstance();
                AdFamilyEvents.Listener eventListener = loader.eventListener;
                // The registry is shared, so the check and add run under its list's lock. The
                // contains check means repeated shows register the listener only once.
                synchronized (events.listeners) {
                    if (!events.listeners.contains(eventListener)) {
                        events.listeners.add(eventListener);
                    }
                }
                AdFamilyContent content = loader.content;
                int duration = loader.duration;
                int counter = AdFamilyActivity.counter;
                Bundle bundle = new Bundle();
                // The activity receives the content and duration inside a nested bundle stored
                // under the bundle key.
                bundle.putParcelable("extra_interstitial_content", content);
                bundle.putInt("extra_duration", duration);
                Intent intent = new Intent(activity, AdFamilyActivity.class);
                intent.putExtra("bundle", bundle);
                if (!(activity instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void destroy()
    {
        // With the loader's callback cleared, later loader events can no longer be forwarded to
        // this adapter.
        listener = null;
        if (contentLoader != null) {
            contentLoader.adController = null;
        }
    }

}
