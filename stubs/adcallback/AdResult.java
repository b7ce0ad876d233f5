// Stand-in for the matrixad mediation library's load result (not served): the ad unit that filled.
package adcallback;

import adunit.AdUnit;

public class AdResult {
    public final AdUnit adUnit;

    public AdResult(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
