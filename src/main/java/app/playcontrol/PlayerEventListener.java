/*
 * Turns player callbacks into changes on a PlayControllerView. Errors swap the loading overlay for
 * the reload overlay, buffering shows loading and ready hides it. Ended marks the view ended,
 * stops playing and rewinds to zero. When playback is requested and ready, it also sizes the seek
 * bar to the duration, notifies the view and posts the view's progressRunnable. It reads the
 * view's binding, player, handler and ended fields directly, and any branch that touches a null
 * binding throws.
 */
package app.playcontrol;

import android.util.Log;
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
import com.garterix.social.catcher.facebook.databinding.PlayControllerViewBinding;
import com.garterix.social.catcher.facebook.ui.player_view.PlayControllerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the loading overlay, reload overlay and seek bar of a PlayControllerView from player
 * callbacks. All other callbacks forward to the interface defaults.
 */
public final class PlayerEventListener implements Player.EventListener {

    public final PlayControllerView view;

    public PlayerEventListener(PlayControllerView playControllerView) {
        this.view = playControllerView;
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
        // If the binding is null, this ends in throwUninitializedPropertyAccessException and then throw null, so the view must be
        // bound first.
        Intrinsics.checkNotNullParameter(error, "error");
        PlayControllerViewBinding binding = this.view.binding;
        if (binding != null) {
            // The error path hides loading and shows reload.
            binding.loadingRl.setVisibility(View.GONE);
            PlayControllerViewBinding binding2 = this.view.binding;
            if (binding2 != null) {
                binding2.reloadRl.setVisibility(View.VISIBLE);
                // The message is formatted with %s, so an error without a message logs the text
                // "null".
                Log.e("PlayerEventListener", String.format("ExoPlaybackException onPlayerError: %s", error.getMessage()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Integer num;
        // 3 is the player's ready state. This branch runs on every callback where playback is
        // requested and ready, not only the first one, so the seek bar max, onPlaybackStarted and
        // the handler post repeat each time.
        if (playWhenReady && playbackState == 3) {
            PlayControllerView playControllerView = this.view;
            SimpleExoPlayer player = playControllerView.player;
            if (player == null) {
                num = null;
            } else {
                // getDuration returns milliseconds as a long, and the int cast keeps only the low
                // 32 bits. Durations past Integer.MAX_VALUE ms, about 24.8 days, wrap.
                num = Integer.valueOf((int) player.getDuration());
            }
            // With no player the seek bar max is left unchanged, but the later steps in this
            // branch still run.
            if (num != null) {
                playControllerView.setMaxSeekBar(num.intValue());
            }
            this.view.onPlaybackStarted();
            PlayControllerView playControllerView2 = this.view;
            // Posts progressRunnable once to the view's handler; any repeating is left to the
            // runnable itself.
            playControllerView2.handler.post(playControllerView2.progressRunnable);
            PlayControllerViewBinding binding = this.view.binding;
            if (binding != null) {
                binding.loadingRl.setVisibility(View.GONE);
                PlayControllerViewBinding binding2 = this.view.binding;
                if (binding2 != null) {
                    binding2.reloadRl.setVisibility(View.GONE);
                    // Clearing ended lets progress updates that check this flag, such as
                    // SeekBarUpdater, keep rescheduling after a replay from the end state.
                    this.view.ended = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // This switch runs after the block above whatever playWhenReady is. 2 (buffering) shows
        // loading, 3 (ready) hides it again, and 4 (ended) resets playback. 1 (idle) or any other
        // value changes nothing.
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState == 4) {
                    PlayControllerView playControllerView3 = this.view;
                    // ended is set before pausing and rewinding, so progress updates that check it
                    // stop rescheduling.
                    playControllerView3.ended = true;
                    playControllerView3.setPlaying(false);
                    // Read as BasePlayer, which supplies seekTo(long). A null player skips the
                    // rewind, but ended and setPlaying(false) still apply.
                    BasePlayer player2 = this.view.player;
                    if (player2 != null) {
                        player2.seekTo(0L);
                    }
                }
            } else {
                PlayControllerViewBinding binding3 = this.view.binding;
                if (binding3 != null) {
                    binding3.loadingRl.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            PlayControllerViewBinding binding4 = this.view.binding;
            if (binding4 != null) {
                binding4.loadingRl.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * The callbacks from here on change no view state and only delegate to the interface defaults.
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
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.EventListener.super.onMediaMetadataChanged(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    /**
     * Playback state is handled in onPlayerStateChanged instead, because that callback also
     * delivers playWhenReady.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        Player.EventListener.super.onPlaybackStateChanged(state);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onStaticMetadataChanged(List list) {
        Player.EventListener.super.onStaticMetadataChanged(list);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
        Player.EventListener.super.onIsLoadingChanged(enabled);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
    }

    /**
     * Both onPositionDiscontinuity overloads only delegate, so this class does not move the seek
     * bar when a seek happens.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray selections) {
        Player.EventListener.super.onTracksChanged(trackGroupArray, selections);
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int reason) {
        Player.EventListener.super.onMediaItemTransition(item, reason);
    }
}
