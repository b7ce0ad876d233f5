// Stand-in for the matrixad mediation library's "interstitial loaded" event (not served).
package interstitialevent;

import adcallback.AdResult;

public class InterstitialEvent {
    public final AdResult result;

    public InterstitialEvent(AdResult result) {
        this.result = result;
    }
}
