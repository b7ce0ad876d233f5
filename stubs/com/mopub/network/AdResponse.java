// Stand-in for MoPub's com.mopub.network.AdResponse (not served): an ad server answer.
package com.mopub.network;

import java.util.List;

public class AdResponse {
    private final List<String> afterLoadUrls;

    public AdResponse(List<String> afterLoadUrls) {
        this.afterLoadUrls = afterLoadUrls;
    }

    public List<String> getAfterLoadUrls() {
        return afterLoadUrls;
    }

    /**
     * Both sizes are null here; MoPub returns the sizes the server sent.
     */
    public Integer getWidth() {
        return null;
    }

    public Integer getHeight() {
        return null;
    }
}
