// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.ArrayList;

public class RequestParams {
    public String slotId;
    public ArrayList entries;
}
