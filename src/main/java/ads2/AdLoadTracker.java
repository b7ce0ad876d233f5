/*
 * Reports how one ad load ended by filling in the AdResponse's after-load tracking URLs and
 * sending them. A caller must set loadStartTime to an uptime in milliseconds before calling
 * trackAfterLoad, because nothing is sent while it is null. trackAfterLoad maps the MoPubError to
 * a small int with toErrorCode, turns that int into a name through ResultCodes, and passes the
 * name to buildTrackingUrls. The filled-in URLs then go to TrackingRequest.
 */
package ads2;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.MoPubError;
import com.mopub.network.AdResponse;
import com.mopub.network.TrackingRequest;

import java.util.ArrayList;
import java.util.List;

import appwall.ResultCodes;

public class AdLoadTracker {

    @NonNull
    public AdResponse adResponse;

    @Nullable
    public Long loadStartTime;

    /**
     * Starts with no load start time, so tracking does nothing until loadStartTime is assigned.
     */
    public AdLoadTracker(@NonNull final AdResponse adResponse) {
        this.loadStartTime = null;
        Preconditions.checkNotNull(adResponse);
        this.adResponse = adResponse;
    }

    /**
     * A null error and code 0 both give 1, codes 1 and 2 give 2 and 3, and any other code gives 4.
     */
    @NonNull
    public final int toErrorCode(@Nullable MoPubError error) {
        if (error == null) {
            return 1;
        }

        switch (error.getIntCode()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Returns null, not an empty list, when there are no templates or no start time. The elapsed
     * time is read again for each template. For example, with a start of 1000 and an uptime of
     * 1250, %%LOAD_DURATION_MS%% becomes 250. The errorCode string is URI-encoded into
     * %%LOAD_RESULT%%.
     */
    @Nullable
    public final List<String> buildTrackingUrls(@Nullable final List<String> urls, @NonNull final String errorCode) {
        if (urls != null && !urls.isEmpty() && this.loadStartTime != null) {
            ArrayList<String> trackingUrls = new ArrayList<>();

            for(final String urlTemplate : urls) {
                trackingUrls.add(urlTemplate.replace("%%LOAD_DURATION_MS%%", String.valueOf(SystemClock.uptimeMillis() - this.loadStartTime)).replace("%%LOAD_RESULT%%", Uri.encode(errorCode)));
            }

            return trackingUrls;
        } else {
            return null;
        }
    }

    /**
     * Does nothing when the context or the start time is null.
     */
    public void trackAfterLoad(@Nullable final Context context, @Nullable final MoPubError error) {
        if (context != null && this.loadStartTime != null) {

            @NonNull int errCode = toErrorCode(error);

            final String errCodeMessage = ResultCodes.toResultName(errCode);
            List<String> urls = this.buildTrackingUrls(this.adResponse.getAfterLoadUrls(), errCodeMessage);
            TrackingRequest.makeTrackingHttpRequest(urls, context);
        }

    }
}
