/*
 * Holds a mute flag and a volume level, both read under the instance lock, and computes how loud a
 * media stream is as a fraction of its maximum, using the system audio service.
 */
package app.ads4;

import android.content.Context;
import android.media.AudioManager;

public final class AudioVolumeState {

    public boolean muted = false;
    public float volume = 1.0f;

    /**
     * Returns current divided by max for stream type 3, so 6 of 15 gives 0.4. A missing audio
     * service or a zero maximum gives 0.0.
     */
    public static float getVolumeRatio(Context context) {
        AudioManager am = (AudioManager) context.getSystemService("audio");
        if (am == null) {
            return 0.0f;
        }
        int max = am.getStreamMaxVolume(3);
        int current = am.getStreamVolume(3);
        if (max == 0) {
            return 0.0f;
        }
        return ((float) current) / ((float) max);
    }

    // A negative volume falls back to 1.0
    public final float getVolume() {
        float current;
        synchronized (this) {
            boolean valid;
            synchronized (this) {
                current = this.volume;
                valid = current >= 0.0f;
            }
            if (!valid) {
                return 1.0f;
            }
        }
        return current;
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }

}
