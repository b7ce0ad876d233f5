// Stand-in for Firebase In-App Messaging's campaign cache client (not served).
package messaging;

import android.app.Application;

public class CampaignCacheClient {
    public Clock clock;
    public Application application;

    public interface Clock {
        long now();
    }
}
