/*
 * A web request that sends a fixed body and headers and turns the response bytes into a String.
 * The charset comes from the Content-Type header, with ISO-8859-1 as the default. Cache metadata
 * is parsed from the same response alongside the string. On delivery, the string is logged through
 * the debug log and then passed to the callback, which is read under the request's lock.
 */
package app.ads4;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads.loader.AdDebugLog;
import app.ads.loader.CacheInfo;
import app.ads.loader.CacheParser;
import app.ads.loader.FailureListener;
import app.ads.loader.HttpResult;
import app.ads.loader.ParsedResult;
import app.ads.loader.PendingResult;
import app.ads.loader.WebRequest;

public final class BytesRequest extends WebRequest {

    public BytesRequest(int mehod, String url, ResponseCallback rc, FailureListener errListen, byte[] tps, Map mps, AdDebugLog listen) {
        super(mehod, url, errListen);
        body = tps;
        headers = mps;
        listener = listen;
        callback = rc;
    }

    @Override
    public final ParsedResult parseNetworkResponse(HttpResult resp) {
        String rStr;
        try {
            byte[] data = resp.data;
            String pce = "ISO-8859-1";
            Map<String, String> hms = resp.headers;
            if (hms != null) {
                String str = hms.get("Content-Type");
                if (str != null) {
                    // Parameters after the first ';' are scanned for charset=, and the first match
                    // wins. "text/html; charset=UTF-8" yields UTF-8; the header key must match
                    // "Content-Type" exactly.
                    String[] split = str.split(";", 0);
                    for (int i = 1; i < split.length; i++) {
                        String[] split2 = split[i].trim().split("=", 0);
                        if (split2.length == 2 && split2[0].equals("charset")) {
                            pce = split2[1];
                            break;
                        }
                    }
                }
            }
            rStr = new String(data, pce);
        } catch (UnsupportedEncodingException unused) {
            rStr = new String(resp.data);
        }
        CacheInfo ce = CacheParser.parse(resp);
        return new ParsedResult<>(rStr, ce);
    }

    @Override
    public final void deliverResponse(Object t) {
        PendingResult rc;
        String str = (String) t;
        // The response is logged before it is delivered to the callback.
        this.listener.logResponse(str);
        synchronized (this.lock) {
            rc = this.callback;
        }
        rc.complete(str);
    }

    @Override
    public final byte[] getBody() {
        byte[] bArr = this.body;
        return bArr == null ? null : bArr;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map map = this.headers;
        // Null headers become an empty map, so this method never returns null.
        return map == null ? Collections.EMPTY_MAP : map;
    }

    public final byte[] body;
    public final AdDebugLog listener;
    /**
     * Guards the read of callback in deliverResponse.
     */
    public final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    public final ResponseCallback callback;
    public final Map headers;
}
