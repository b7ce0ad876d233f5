/*
 * Appends each callback's word plus a trailing space to log, so a test can compare the whole
 * sequence as one string such as "loaded opened closed ". An event the adapter never reports
 * leaves no word.
 */
package app.ads;

import adlistener.AdListener;

/** Test helper: records the ad events an adapter reports, in order. */
class AdEvents extends AdListener {
    final StringBuilder log = new StringBuilder();

    @Override
    public void onAdLoaded() {
        log.append("loaded ");
    }

    @Override
    public void onAdFailedToLoad() {
        log.append("failed ");
    }

    @Override
    public void onAdOpened() {
        log.append("opened ");
    }

    @Override
    public void onAdImpression() {
        log.append("impression ");
    }

    @Override
    public void onAdClicked() {
        log.append("clicked ");
    }

    @Override
    public void onAdLeftApplication() {
        log.append("left ");
    }

    @Override
    public void onAdClosed() {
        log.append("closed ");
    }
}
