/*
 * Holds mute, autoplay and volume settings behind synchronized getters. isMuted returns the stored
 * value only after initialized becomes true, and returns its argument before that.
 */
package app.ads.loader;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackState2 {
	public boolean muted = false;
	public boolean autoPlay = false;
	public float volume = 0.0f;

	public final AtomicBoolean initialized = new AtomicBoolean(false);

	public final synchronized boolean isMuted(boolean bl) {
		if (this.initialized.get()) {
			return this.muted;
		}
		return bl;
	}

	public final synchronized boolean isAutoPlay() {
		return this.autoPlay;
	}

	public final synchronized float getVolume() {
		return this.volume;
	}
}
