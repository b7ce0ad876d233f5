/*
 * Forwards ad lifecycle and video events to an optional AppEventListener and sends load failures
 * to an optional ErrorReporter. Every method is synchronized on this listener, and the error paths
 * also lock the reporter, so the lock order is always listener first, then reporter. Either target
 * may be null or replaced through the setters, and events that arrive while their target is null
 * are dropped. Load outcomes change the reporter's shared state: success clears its error sink,
 * and failures set its reported flag.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzazm;
import com.google.android.gms.internal.ads.zzbyh;

public final class DelegatingAdListener extends BaseCallback implements AdEventListener2 {

    /**
     * Receives every event except onReward and the three onAdFailedToLoad variants; when it is
     * null, those events are discarded.
     */
    public AppEventListener delegate;
    /**
     * Receives only load outcomes: failures, plus the reset of its sink after a successful load.
     */
    public ErrorReporter errorHandler;

    @Override
    public final synchronized void onAdClicked() {
        if (this.delegate != null) {
            this.delegate.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        if (this.delegate != null) {
            this.delegate.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdShown() {
        if (this.delegate != null) {
            this.delegate.onAdShown();
        }
    }

    @Override
    public final synchronized void onVideoPlayed() {
        if (this.delegate != null) {
            this.delegate.onVideoPlayed();
        }
    }

    @Override
    public final synchronized void onAppEvent(String name, String event) {
        if (this.delegate != null) {
            this.delegate.onAppEvent(name, event);
        }
    }

    @Override
    public final synchronized void onAdError(zzazm adError) {
        if (this.delegate != null) {
            this.delegate.onAdError(adError);
        }
    }

    @Override
    public final synchronized void onUrlEvent(String url) {
        if (this.delegate != null) {
            this.delegate.onUrlEvent(url);
        }
    }

    @Override
    public final synchronized void onVideoStarted() {
        if (this.delegate != null) {
            this.delegate.onVideoStarted();
        }
    }

    @Override
    public final synchronized void onVideoPaused() {
        if (this.delegate != null) {
            this.delegate.onVideoPaused();
        }
    }

    @Override
    public final synchronized void onClickInfo(ClickInfo clickInfo) {
        if (this.delegate != null) {
            this.delegate.onClickInfo(clickInfo);
        }
    }

    @Override
    public final synchronized void onAdEvent(zzbyh gmsg) {
        if (this.delegate != null) {
            this.delegate.onAdEvent(gmsg);
        }
    }

    /**
     * Rewards are ignored entirely, even when a delegate is set.
     */
    @Override
    public final synchronized void onReward(RewardInfo reward, String oldPlatform) {
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (this.delegate != null) {
            this.delegate.onAdLoaded();
        }
        // After a successful load, the reporter's stored error is set to null under the reporter's
        // own lock, after the delegate has been told.
        if (this.errorHandler != null) {
            synchronized (this.errorHandler) {
                this.errorHandler.errorSink.set(null);
            }
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        if (this.delegate != null) {
            this.delegate.onAdImpression();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        if (this.delegate != null) {
            this.delegate.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        if (this.delegate != null) {
            this.delegate.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdFailedWithCode(int errorCode) {
        if (this.delegate != null) {
            this.delegate.onAdFailedWithCode(errorCode);
        }
    }

    @Override
    public final synchronized void onVideoEnded() {
        if (this.delegate != null) {
            this.delegate.onVideoEnded();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(int i) {
        // The bare code goes only to the reporter and neither checks nor sets reported, so it is
        // not held to the first-failure rule.
        if (this.errorHandler != null) {
            this.errorHandler.reportErrorCode(i);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoadWithMessage(int i, String str) {
        if (this.errorHandler != null) {
            synchronized (this.errorHandler) {
                // Only the first failure is reported; a missing message falls back to the default text for the code.
                if (!this.errorHandler.reported) {
                    this.errorHandler.reported = true;
                    // For example, code 3 with a null message becomes the text
                    // ErrorMessages.describe returns for the request's format and 3; the third
                    // field is always the literal undefined.
                    String message = str == null
                            ? ErrorMessages.describe(this.errorHandler.request.format, i)
                            : str;
                    this.errorHandler.reportError(new zzazm(i, message, "undefined", null, null));
                }
            }
        }
    }

    @Override
    public final synchronized void onAdFailedToLoadWithError(zzazm zzazm) {
        if (this.errorHandler != null) {
            synchronized (this.errorHandler) {
                // Unlike the message variant, this reports on every call, and it sets reported
                // first so that later message-based failures are suppressed.
                this.errorHandler.reported = true;
                this.errorHandler.reportError(zzazm);
            }
        }
    }

    /**
     * Synchronized like the callbacks, so a swap waits for any event that is currently being
     * forwarded.
     */
    public final synchronized void setDelegate(AppEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized void setErrorHandler(ErrorReporter errorHandler) {
        this.errorHandler = errorHandler;
    }
}
