/*
 * Immutable value key for an ad request: ad unit id, required ad size, optional fallback size and
 * a max width or max height. The constructor rejects bad combinations before any field is set.
 * equals and hashCode compare the same five fields, so keys can safely index hash maps.
 */
package app.ads.loader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzjq;

import java.util.Objects;

public final class AdRequestKey {
    public final String adUnitId;
    public final zzjq adSize;
    public final zzjq fallbackAdSize;
    public final int maxWidth;
    public final int maxHeight;

    public AdRequestKey(String adUnitId, zzjq adSize, zzjq fallbackAdSize, int maxWidth, int maxHeight) {
        // At most one of the two dimensions may be set.
        boolean valid = true;
        // Both dimensions nonzero is the only case that clears valid; width 320 with height 0
        // passes, while 320 with 50 does not.
        if (maxWidth != 0 && maxHeight != 0) {
            valid = false;
        }
        com.google.android.gms.internal.ads.d_2.e(valid);
        // TextUtils.isEmpty is true for both null and "", so either one throws here.
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalArgumentException();
        }
        this.adUnitId = adUnitId;
        // Only adSize must be non-null; fallbackAdSize may stay null, and equals and hashCode
        // handle that through Objects.
        Objects.requireNonNull(adSize);
        this.adSize = adSize;
        this.fallbackAdSize = fallbackAdSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than instanceof keeps equals symmetric even if a subclass
        // were compared.
        if (obj != null && AdRequestKey.class == obj.getClass()) {
            AdRequestKey other = (AdRequestKey) obj;
            if (maxWidth == other.maxWidth && maxHeight == other.maxHeight &&
                    adUnitId.equals(other.adUnitId) && adSize.equals(other.adSize) &&
                    Objects.equals(fallbackAdSize, other.fallbackAdSize)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed step. With maxWidth 0 and maxHeight 50, inner is 527 and
        // outer is 527 * 31 + 50 = 16387.
        int inner = maxWidth + 527;
        int outer = inner * 31 + maxHeight;
        int h1 = app.common.Hashing.mixString(adUnitId, outer * 31, 31);
        int h2 = (adSize.hashCode() + h1) * 31;
        // Objects.hashCode gives 0 for a null fallback, which matches equals treating two null
        // fallbacks as equal.
        return Objects.hashCode(fallbackAdSize) + h2;
    }
}
