/*
 * Routes callbacks about a WrappedObject ad to four emitters and never reads the ad argument. A
 * shown ad goes to rewardHandler.reportShown, and a failed reward load goes to reportFailure with
 * code 4. Load and failure go to every listener of impressionHandler, and clicks go to every
 * listener of clickHandler. A close goes to errorHandler.notifyClosed. An RTB signal reaches every
 * errorHandler listener through a kind-17 MultiTypeTask, whose accept hands the signal to
 * RewardListener.onReward.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzbyh;

import app.ads.wrapper.WrappedObject;

public final class AdEventListener extends AdCallbackBase {
    public final AdStateEmitter rewardHandler;
    public final ClickEmitter clickHandler;
    public final LifecycleEmitter impressionHandler;
    public final RewardEmitter errorHandler;

    public AdEventListener(AdStateEmitter rewardHandler, ClickEmitter clickHandler, LifecycleEmitter impressionHandler, RewardEmitter errorHandler) {
        this.rewardHandler = rewardHandler;
        this.clickHandler = clickHandler;
        this.impressionHandler = impressionHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onRtbSignal(WrappedObject ad, zzbyh signal) {
        // The signal is wrapped once and the same task is applied to each listener, so every
        // listener receives the same zzbyh instance.
        errorHandler.forEachListener(new MultiTypeTask(signal));
    }

    @Override
    public final void onAdShown(WrappedObject ad) {
        rewardHandler.reportShown();
    }

    @Override
    public final void onAdLoaded(WrappedObject ad) {
        impressionHandler.forEachListener(AdLifecycleListener::onLoaded);
    }

    @Override
    public final void onAdFailed(WrappedObject ad) {
        impressionHandler.forEachListener(AdLifecycleListener::onFailed);
    }

    @Override
    public final void onAdClosed(WrappedObject ad) {
        errorHandler.notifyClosed();
    }

    @Override
    public final void onRewardLoadFailed(WrappedObject ad) {
        rewardHandler.reportFailure(4);
    }

    @Override
    public final void onAdClicked(WrappedObject ad) {
        clickHandler.forEachListener(AdClickListener::onAdClicked);
    }

    @Override
    public final void onUserEarnedReward(WrappedObject ad, int i) { }

    @Override
    public final void onVideoFailed(WrappedObject ad, int next) { }

    @Override
    public final void onVideoCompleted(WrappedObject ad) { }

    @Override
    public final void onVideoPlayed(WrappedObject ad) { }
}
