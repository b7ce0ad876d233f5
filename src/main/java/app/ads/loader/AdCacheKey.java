/*
 * Value key that bundles a name, a key object, an optional session, a state and metadata, and
 * compares them field by field so equal keys match in hashed collections. In equals, every field
 * except key goes through the null-tolerant Util.areEqual; key is compared with its own equals, so
 * it must be non-null on the receiving instance.
 */
package app.ads.loader;

import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

public final class AdCacheKey {
    public final String name;
    @Nullable
    public final SessionInfo sessionId;
    public final StateInfo state;
    public final MetadataInfo metadata;
    public final KeyInfo key;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AdCacheKey)) {
            return false;
        } else {
            AdCacheKey adCacheKey = (AdCacheKey) obj;
            boolean result = Util.areEqual(this.name, adCacheKey.name) &&
                    this.key.equals(adCacheKey.key) &&
                    Util.areEqual(this.sessionId, adCacheKey.sessionId) &&
                    Util.areEqual(this.state, adCacheKey.state) &&
                    Util.areEqual(this.metadata, adCacheKey.metadata);

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Only name, session (0 when null), state and key are mixed in, each step multiplying by
        // 31. Metadata is left out; equal keys still hash alike because equals checks a superset
        // of these fields. Name and state must be non-null here or this throws
        // NullPointerException.
        int result = this.name.hashCode() * 31;
        SessionInfo session = this.sessionId;
        result = (result + (session != null ? session.hashCode() : 0)) * 31;
        result = (this.state.hashCode() + result) * 31;
        result = (this.key.hashCode() + result) * 31;
        return result;
    }

    /**
     * Arguments arrive in a different order from the fields: the second argument becomes key, the
     * third sessionId, the fourth state and the fifth metadata.
     */
    public AdCacheKey(String name, KeyInfo playbackInfo, SessionInfo videoPlaybackInfo, StateInfo playerVars, MetadataInfo trackGroup) {
        this.name = name;
        this.sessionId = videoPlaybackInfo;
        this.state = playerVars;
        this.metadata = trackGroup;
        this.key = playbackInfo;
    }
}
