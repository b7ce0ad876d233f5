/*
 * Turns ExoPlayer state changes into controller actions. When the player becomes ready, it mirrors
 * playWhenReady through VideoController.play or pause and picks the hidden or loaded screen state.
 * It also loads the duration into the seek bar and end label, then starts seek polling and a
 * delayed hide. When playback ends, it stops polling, pauses and rewinds to the start. Only
 * onPlayerStateChanged has behaviour of its own, and it reads and writes the controller's public
 * fields directly.
 */
package animation;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

import app.bindingadapter.ViewUtils;

public final class PlayerEventListener implements Player.EventListener {
	public final VideoController owner;
	
	public PlayerEventListener(VideoController controller) {
		this.owner = controller;
	}
	
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int state) {
		
		// 3: player is ready
		if (state == 3) {
			// Play and pause go out through the controller's VideoPlayerCallbacks, so a controller
			// with no listener set ignores this sync.
			if (playWhenReady) {
				this.owner.play();
			} else {
				this.owner.pause();
			}
			
			// The first ready event hides the overlay and system bars and slides the header in;
			// every later ready event only marks the video LOADED.
			if (this.owner.firstLoad) {
				this.owner.binding.setVideoState(VideoState.HIDDEN);
				ViewUtils.hideSystemUi(this.owner.activity);
				VideoController.animateHeader(this.owner);
				this.owner.firstLoad = false;
			} else {
				this.owner.binding.setVideoState(VideoState.LOADED);
			}
			
			// Cleared so that SeekBarUpdater keeps re-posting itself every 500 ms.
			this.owner.buffering = false;
			
			SimpleExoPlayer player = owner.player;
			
			if (player != null) {
				long playerDuration = player.getDuration();
				// Narrowed to int because the seek bar max and formatTime take int milliseconds;
				// for example, 95000 ms gives max 95000 and the end label 01:35.
				int duration = (int)playerDuration;
				
				
				this.owner.binding.line.setVisibility(View.VISIBLE);
				this.owner.binding.seekbar.setMax(duration);
				this.owner.duration = duration;
				
				this.owner.binding.endTimeTxt.setText(this.owner.formatTime(duration));
			}
			
			// The first updater run goes through handler; after that, the updater re-posts itself
			// on the controller's view.
			this.owner.handler.post((Runnable)this.owner.seekUpdater.getValue());
			// hideRunnable runs 3000 ms later on the main looper, and acts only if state is 1 at
			// that moment.
			this.owner.mainHandler.postDelayed((Runnable)this.owner.hideRunnable, 3000L);
		}
		
		// 4: playback has ended
		if (state == 4) {
			// Setting buffering ends the polling loop after its next run, since SeekBarUpdater
			// re-posts only while the flag is false.
			this.owner.buffering = true;
			this.owner.pause();
			BasePlayer player = owner.player;
			
			if (player != null) {
				// Rewinds to 0 so that a later play starts from the beginning.
				player.seekTo(0L);
			}
		}
	}
	
	
	/**
	 * Every remaining callback only delegates to the interface default.
	 */
	@Override
	public void onEvents(Player player, Player.Events events) {
		Player.EventListener.super.onEvents(player, events);
	}
	
	@Override
	public void onAvailableCommandsChanged(Player.Commands commands) {
		Player.EventListener.super.onAvailableCommandsChanged(commands);
	}
	
	@Override
	public void onPlaybackParametersChanged(PlaybackParameters parameters) {
		Player.EventListener.super.onPlaybackParametersChanged(parameters);
	}
	
	@Override
	public void onPlayerError(ExoPlaybackException error) {
		Player.EventListener.super.onPlayerError(error);
	}
	
	@Override
	public void onMediaMetadataChanged(MediaMetadata metadata) {
		Player.EventListener.super.onMediaMetadataChanged(metadata);
	}
	
	@Override
	public void onPlayWhenReadyChanged(boolean b, int i) {
		Player.EventListener.super.onPlayWhenReadyChanged(b, i);
	}
	
	@Override
	public void onIsPlayingChanged(boolean b) {
		Player.EventListener.super.onIsPlayingChanged(b);
	}
	
	@Override
	public void onPlaybackSuppressionReasonChanged(int i) {
		Player.EventListener.super.onPlaybackSuppressionReasonChanged(i);
	}
	
	@Override
	public void onTimelineChanged(Timeline timeline, Object o, int i) {
		Player.EventListener.super.onTimelineChanged(timeline, o, i);
	}
	
	@Override
	public void onStaticMetadataChanged(List list) {
		Player.EventListener.super.onStaticMetadataChanged(list);
	}
	
	@Override
	public void onTimelineChanged(Timeline timeline, int i) {
		Player.EventListener.super.onTimelineChanged(timeline, i);
	}
	
	@Override
	public void onIsLoadingChanged(boolean b) {
		Player.EventListener.super.onIsLoadingChanged(b);
	}
	
	@Override
	public void onLoadingChanged(boolean b) {
		Player.EventListener.super.onLoadingChanged(b);
	}
	
	@Override
	public void onPositionDiscontinuity(int i) {
		Player.EventListener.super.onPositionDiscontinuity(i);
	}
	
	@Override
	public void onRepeatModeChanged(int i) {
		Player.EventListener.super.onRepeatModeChanged(i);
	}
	
	@Override
	public void onSeekProcessed() {
		Player.EventListener.super.onSeekProcessed();
	}
	
	@Override
	public void onShuffleModeEnabledChanged(boolean b) {
		Player.EventListener.super.onShuffleModeEnabledChanged(b);
	}
	
	/**
	 * Playback state is handled in onPlayerStateChanged above; this callback adds nothing to it.
	 */
	@Override
	public void onPlaybackStateChanged(int i) {
		Player.EventListener.super.onPlaybackStateChanged(i);
	}
	
	@Override
	public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
		Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, i);
	}
	
	@Override
	public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray selection) {
		Player.EventListener.super.onTracksChanged(trackGroupArray, selection);
	}
	
	@Override
	public void onMediaItemTransition(MediaItem mediaItem, int i) {
		Player.EventListener.super.onMediaItemTransition(mediaItem, i);
	}
}
