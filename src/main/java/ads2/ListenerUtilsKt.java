/*
 * Null-argument guards for MoPub response callbacks. Each method throws through
 * Intrinsics.checkNotNullParameter if its second argument is null and otherwise returns at once.
 */
package ads2;

import com.mopub.network.MoPubNetworkError;
import com.mopub.network.MoPubResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerUtilsKt {

    public static void checkResponse(MoPubResponse.Listener listener, Object response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    public static void checkNetworkError(MoPubResponse.Listener listener, MoPubNetworkError networkError) {
        Intrinsics.checkNotNullParameter(networkError, "networkError");
    }

}
