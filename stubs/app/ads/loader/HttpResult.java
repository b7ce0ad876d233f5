// Stand-in for a Google Mobile Ads SDK internal type (not served): an HTTP answer's body and headers.
package app.ads.loader;

import java.util.Map;

public class HttpResult {
    public byte[] data;
    public Map<String, String> headers;
}
