package ads2;

import com.mopub.network.MoPubNetworkError;
import com.mopub.network.MoPubResponse;

import app.ads.runnables.NullChecks;

/**
 * These methods only pass their second argument to checkNotNullParam; the listener is not used.
 */
public final class ListenerUtilsKt {

    public static void checkResponse(MoPubResponse.Listener listener, Object response) {
        NullChecks.checkNotNullParam(response, "response");
    }

    public static void checkNetworkError(MoPubResponse.Listener listener, MoPubNetworkError networkError) {
        NullChecks.checkNotNullParam(networkError, "networkError");
    }

}
