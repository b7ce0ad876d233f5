/*
 * Copies the player's position into the seek bar and time labels, then re-posts itself on the
 * controller's view every 500 ms until the controller's buffering flag is set.
 */
package animation;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class SeekBarUpdater implements Runnable {
	public final VideoController owner;
	
	public SeekBarUpdater(VideoController controller) {
		this.owner = controller;
	}
	
	@Override
	public void run() {
		SimpleExoPlayer player = this.owner.player;
		Number position;
		// A null player skips the update but still reschedules the next run.
		if (player == null) {
			position = null;
		} else {
			position = (int) player.getCurrentPosition();
		}
		if (position != null) {
			int progress = position.intValue();
			this.owner.binding.seekbar.setProgress(progress);
			this.owner.updateTimeLabels(progress);
		}
		// Keep polling until playback has ended.
		if (!this.owner.buffering) {
			this.owner.view.postDelayed(this, 500L);
		}
	}
}
