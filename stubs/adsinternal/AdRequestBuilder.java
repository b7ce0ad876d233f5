// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adsinternal;

import java.util.List;

public class AdRequestBuilder {
    public List<String> testDeviceIds;
}
