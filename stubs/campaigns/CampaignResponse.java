// Stand-in for Firebase In-App Messaging's fetch response of eligible campaigns (not served).
package campaigns;

public class CampaignResponse {
    public long expiryMillis() {
        return 0L;
    }
}
