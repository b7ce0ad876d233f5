/*
 * Plays one story video and drives the overlays drawn over it. setVideo releases any earlier
 * player and builds a new one each time, so player is null between release() and the next
 * setVideo, and every control checks for that. The binding, player, handler and ended are public
 * so the PlayerEventListener and SeekBarUpdater given this view can update the overlays and the
 * seek bar. Callers pause with setPaused(true), continue with resume() and must call release() to
 * free the player.
 */
package com.garterix.social.catcher.facebook.ui.player_view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.garterix.social.catcher.facebook.databinding.PlayControllerViewBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Locale;

import app.playcontrol.PlayerEventListener;
import app.playcontrol.SeekBarUpdater;

/**
 * Story video player: an ExoPlayer view with a play button shown while paused, a seek bar with the
 * played and total time, and loading and reload overlays. PlayerEventListener moves the overlays
 * with the player's state; SeekBarUpdater moves the seek bar while it plays.
 */
public final class PlayControllerView extends RelativeLayout {
    public PlayControllerViewBinding binding;
    public SimpleExoPlayer player;
    /**
     * This is the main-looper handler on which the seek updater runs. release() and detaching both
     * remove that updater from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new SeekBarUpdater(this);
    /** Set when playback reaches the end or the player is released; stops SeekBarUpdater. */
    public boolean ended;
    private String videoUrl;
    /** Whether playback was asked for, by autoplay or the play button, so resume() may restart it. */
    private boolean started;

    public PlayControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PlayControllerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // A tap on the play button plays and also marks the video as started for resume().
        binding.playPauseRl.setOnClickListener(v -> setPaused(false));
        binding.reloadRl.setOnClickListener(v -> {
            binding.reloadRl.setVisibility(View.GONE);
            // Reload reuses the last url with autoplay. Before any setVideo it only hides the
            // overlay.
            if (videoUrl != null) {
                setVideo(videoUrl, true);
            }
        });
        binding.playControllerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During a drag only the time label follows the thumb. The player seeks once, when
                // the finger lifts.
                if (fromUser) {
                    binding.startTimeTv.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null) {
                    // Progress is in milliseconds, the unit setMaxSeekBar and setCurrentTime use,
                    // so it goes straight to seekTo.
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Loads a video in a new player; it starts at once only when autoPlay is set.
     */
    public void setVideo(String url, boolean autoPlay) {
        // Releasing first keeps the old player from playing on and its seek updates from staying
        // posted.
        release();
        videoUrl = url;
        // ended is reset so SeekBarUpdater runs again for the new video.
        ended = false;
        started = autoPlay;
        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.addListener(new PlayerEventListener(this));
        // The built-in controller is off, so only this view's own seek bar and buttons control
        // playback.
        binding.playerView.setUseController(false);
        binding.playerView.setPlayer(player);
        binding.loadingRl.setVisibility(View.VISIBLE);
        binding.reloadRl.setVisibility(View.GONE);
        // The seek bar and start time go back to 00:00 before the media loads. The maximum keeps
        // its old value until setMaxSeekBar is called.
        setCurrentTime(0);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.setPlayWhenReady(autoPlay);
        // Without autoplay the play button shows from the start.
        setPlaying(autoPlay);
        player.prepare();
    }

    public void setPaused(boolean paused) {
        if (player == null) {
            return;
        }
        if (!paused) {
            started = true;
        }
        // setPlayWhenReady(false) pauses without dropping the media, so unpausing continues from
        // the same position.
        player.setPlayWhenReady(!paused);
        setPlaying(!paused);
    }

    /**
     * Plays again after a pause, unless playback was never started on this video.
     */
    public void resume() {
        if (started) {
            setPaused(false);
        }
    }

    public void release() {
        handler.removeCallbacks(progressRunnable);
        // The runnable is removed from both the handler and the view's own queue, because it can
        // be posted through either.
        removeCallbacks(progressRunnable);
        // ended is set even when there is no player, which stops any pending seek update.
        ended = true;
        if (player != null) {
            // The view lets go of the player before it is released, so it never holds a released
            // player.
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    public void setControlsVisible(boolean visible) {
        binding.groupControllerSeekbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The play button shows only while the video is not playing. */
    public void setPlaying(boolean playing) {
        binding.playPauseRl.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    public void onPlaybackStarted() {
        setPlaying(true);
    }

    public void setMaxSeekBar(int max) {
        binding.playControllerSeekbar.setMax(max);
        binding.endTimeTv.setText(formatTime(max));
    }

    public void setCurrentTime(int position) {
        binding.playControllerSeekbar.setProgress(position);
        binding.startTimeTv.setText(formatTime(position));
    }

    private static String formatTime(int millis) {
        // Negative positions show as 00:00, and minutes are not capped. For example, 125,400 ms
        // gives 125 s and "02:05", and 3,725,000 ms gives "62:05". Locale.US keeps the digits
        // ASCII on any device.
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the seek updates but keeps the player, so release() is still needed to
        // free it.
        handler.removeCallbacks(progressRunnable);
        super.onDetachedFromWindow();
    }
}
