// Stand-in for a Google Mobile Ads SDK internal type (not served): an ad HTTP request; no network, nothing is sent.
package app.ads.loader;

import java.util.Map;

public abstract class WebRequest {
    public WebRequest(int method, String url, FailureListener failureListener) {
    }

    public abstract ParsedResult parseNetworkResponse(HttpResult response);

    public abstract void deliverResponse(Object response);

    public byte[] getBody() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return null;
    }
}
