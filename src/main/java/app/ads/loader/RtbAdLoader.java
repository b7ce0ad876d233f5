/*
 * Loads RTB ads for two flows chosen by constructor: kind 0 holds an AdComponentFactory and kind 1
 * a ConfigHolder for rewarded ads. loadAd builds an RtbAdState and AdRequestParams, lets the
 * factory create the component, and copies the component's event source back into the state. It
 * then points the task's DelegatingAdListener at the component's listener and returns the
 * component's ad. loadRewardedAd applies adapter settings and then asks the RtbAdapter to load
 * with the bid response, server parameters, request parcel and wrapped context.
 */
package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

public final class RtbAdLoader implements AdLoader2 {
    public final int kind;
    public final Context context;
    public final Object factory;

    public RtbAdLoader(Context context, AdComponentFactory factory) {
        kind = 0;
        this.context = context;
        this.factory = factory;
    }

    public RtbAdLoader(Context context, ConfigHolder factory) {
        kind = 1;
        this.context = context;
        this.factory = factory;
    }

    @Override
    public final Object loadAd(AdConfiguration config, AdRequestInfo requestInfo, AdTaskParams taskParams) {
        switch (kind) {
            case 0: {
                // The false flag here and the true flag in the other branch are the only
                // difference in how the two flows build their state.
                RtbAdState state = new RtbAdState(requestInfo, (RtbAdapter) taskParams.adapter, false);
                AdRequestParams requestParams = new AdRequestParams(config, requestInfo, taskParams.id);
                AdComponent pending = ((AdComponentFactory) factory).create(requestParams, new SignalsSource(state, null));
                // The state is handed to SignalsSource before create runs, but its eventSource is
                // set only after create returns.
                state.eventSource = pending.getEventSource();
                ((DelegatingAdListener) taskParams.listener).setDelegate(pending.getAdListener());
                return pending.getAd();
            }
            default: {
                RtbAdState state = new RtbAdState(requestInfo, (RtbAdapter) taskParams.adapter, true);
                AdRequestParams requestParams = new AdRequestParams(config, requestInfo, taskParams.id);
                RewardedAdComponent pending = ((ConfigHolder) factory).create(requestParams, new RewardedSignalsSource(state));
                state.eventSource = pending.getEventSource();
                ((DelegatingAdListener) taskParams.listener).setDelegate(pending.getRewardedAdListener());
                return pending.getAd();
            }
        }
    }

    @Override
    public final void loadRewardedAd(AdConfiguration config, AdRequestInfo requestInfo, AdTaskParams taskParams) throws AdLoadException {
        switch (kind) {
            case 0: {
                // Settings are applied before the load call, so the adapter loads with this
                // request's settings.
                try {
                    ((RtbAdapter) taskParams.adapter).applySettings(requestInfo.adapterSettings);
                    ((RtbAdapter) taskParams.adapter).loadRtbAd(requestInfo.bidResponse, requestInfo.serverParameters.toString(),
                            ((AdRequestConfig) config.source.params).requestParcel, new app.ads.wrapper.ObjectWrapper<>(context),
                            new RtbAdCallback(taskParams), (AppEventListener) taskParams.listener);
                    return;
                } catch (RemoteException remoteException) {
                    // In kind 0 a RemoteException is rethrown as AdLoadException, so the caller
                    // sees the failure.
                    throw new AdLoadException(remoteException);
                }
            }
            default: {
                try {
                    ((RtbAdapter) taskParams.adapter).applySettings(requestInfo.adapterSettings);
                    // Format type 3 picks the rewarded-interstitial call; any other type uses the
                    // plain rewarded call.
                    if (((AdRequestConfig) config.source.params).format.type == 3) {
                        ((RtbAdapter) taskParams.adapter).loadRtbRewardedInterstitialAd(requestInfo.bidResponse, requestInfo.serverParameters.toString(),
                                ((AdRequestConfig) config.source.params).requestParcel, new app.ads.wrapper.ObjectWrapper<>(context),
                                new RtbRewardedAdCallback(taskParams), (AppEventListener) taskParams.listener);
                    } else {
                        ((RtbAdapter) taskParams.adapter).loadRtbRewardedAd(requestInfo.bidResponse, requestInfo.serverParameters.toString(),
                                ((AdRequestConfig) config.source.params).requestParcel, new app.ads.wrapper.ObjectWrapper<>(context),
                                new RtbRewardedAdCallback(taskParams), (AppEventListener) taskParams.listener);
                    }
                } catch (RemoteException remoteException) {
                    // In kind 1 a RemoteException is only logged, and the method returns normally.
                    app.ads.util.AdLog.error("Remote exception loading a rewarded RTB ad", remoteException);
                }
            }
        }
    }
}
