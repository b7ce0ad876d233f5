/*
 * Holds optional platform audio attributes, with a shared DEFAULT instance.
 */
package app.ads.loader;

import android.media.AudioAttributes;

import androidx.annotation.Nullable;

public final class AudioAttributesHolder {
    public static final AudioAttributesHolder DEFAULT = new AudioAttributesHolder();

    @Nullable
    public AudioAttributes audioAttributes;

    /**
     * Equality ignores audioAttributes, so any two instances of this exact class are equal, and
     * the constant hashCode stays consistent with that.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        return obj != null && AudioAttributesHolder.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return 15699889;
    }
}
