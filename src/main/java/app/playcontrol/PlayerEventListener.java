package app.playcontrol;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.garterix.social.catcher.facebook.databinding.PlayControllerViewBinding;
import com.garterix.social.catcher.facebook.ui.player_view.PlayControllerView;

import d6.h_2;

import java.util.List;

import q4.f_2;
import q4.h1_2;
import q4.i0_2;
import q4.j0_2;
import q4.k1_2;
import q4.n_2;
import q4.t0_2;
import q4.v0_2;
import q4.w0_2;

import app.ads.runnables.v_2;

/**
 * Drives the loading overlay, reload overlay and seek bar of a PlayControllerView from player
 * callbacks. All other callbacks forward to the w0_2 defaults.
 */
public final class PlayerEventListener implements v0_2.c_2 {

    public final PlayControllerView view;

    public PlayerEventListener(PlayControllerView playControllerView) {
        this.view = playControllerView;
    }

    @Override
    public final void J(n_2 error) {
        // If the binding is null, this ends in v_2.l and then throw null, so the view must be
        // bound first.
        v_2.e(error, "error");
        PlayControllerViewBinding binding = this.view.binding;
        if (binding != null) {
            // 8 is View.GONE and 0 is View.VISIBLE. The error path hides loading and shows reload.
            binding.loadingRl.setVisibility(8);
            PlayControllerViewBinding binding2 = this.view.binding;
            if (binding2 != null) {
                binding2.reloadRl.setVisibility(0);
                zh.a_2.a("ExoPlaybackException onPlayerError: %s", error.getMessage());
                return;
            }
            v_2.l("binding");
            throw null;
        }
        v_2.l("binding");
        throw null;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Integer num;
        // Ready while set to play: size the seek bar, start progress updates, hide both overlays
        // and clear ended. The state switch below still runs afterwards.
        if (playWhenReady && playbackState == 3) {
            PlayControllerView playControllerView = this.view;
            h1_2 player = playControllerView.player;
            if (player == null) {
                num = null;
            } else {
                // The long duration is narrowed to int, so values above 2,147,483,647 wrap.
                num = Integer.valueOf((int) player.getDuration());
            }
            if (num != null) {
                playControllerView.setMaxSeekBar(num.intValue());
            }
            this.view.onPlaybackStarted();
            PlayControllerView playControllerView2 = this.view;
            playControllerView2.handler.post(playControllerView2.progressRunnable);
            PlayControllerViewBinding binding = this.view.binding;
            if (binding != null) {
                binding.loadingRl.setVisibility(8);
                PlayControllerViewBinding binding2 = this.view.binding;
                if (binding2 != null) {
                    binding2.reloadRl.setVisibility(8);
                    // SeekBarUpdater checks this flag before it reschedules itself.
                    this.view.ended = false;
                } else {
                    v_2.l("binding");
                    throw null;
                }
            } else {
                v_2.l("binding");
                throw null;
            }
        }
        // ExoPlayer states: 2 is buffering and shows loading, 3 is ready and hides it, 4 is ended.
        // Other states leave the overlays unchanged.
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState == 4) {
                    PlayControllerView playControllerView3 = this.view;
                    // Setting ended stops SeekBarUpdater's next reschedule. setPlaying(false) then
                    // updates the controls before l(0L) is passed to the player.
                    playControllerView3.ended = true;
                    playControllerView3.setPlaying(false);
                    f_2 player2 = this.view.player;
                    if (player2 != null) {
                        player2.l(0L);
                    }
                }
            } else {
                PlayControllerViewBinding binding3 = this.view.binding;
                if (binding3 != null) {
                    binding3.loadingRl.setVisibility(8);
                } else {
                    v_2.l("binding");
                    throw null;
                }
            }
        } else {
            PlayControllerViewBinding binding4 = this.view.binding;
            if (binding4 != null) {
                binding4.loadingRl.setVisibility(0);
            } else {
                v_2.l("binding");
                throw null;
            }
        }
    }

    /**
     * The callbacks from here on change no view state and only delegate to w0_2.
     */
    @Override
    public void B(v0_2 player, v0_2.d_2 events) {
        w0_2.b(this, player, events);
    }

    @Override
    public void D(v0_2.b_2 commands) {
        w0_2.a(this, commands);
    }

    @Override
    public void H(t0_2 parameters) {
        w0_2.i(this, parameters);
    }

    @Override
    public void K(j0_2 metadata) {
        w0_2.g(this, metadata);
    }

    @Override
    public void O(boolean playWhenReady, int reason) {
        w0_2.h(this, playWhenReady, reason);
    }

    @Override
    public void Y(boolean isPlaying) {
        w0_2.d(this, isPlaying);
    }

    @Override
    public void c(int state) {
        w0_2.k(this, state);
    }

    @Override
    public void d(k1_2 timeline, Object manifest, int reason) {
        w0_2.u(this, timeline, manifest, reason);
    }

    @Override
    public void g(List list) {
        w0_2.s(this, list);
    }

    @Override
    public void j(k1_2 timeline, int reason) {
        w0_2.t(this, timeline, reason);
    }

    @Override
    public void m(boolean enabled) {
        w0_2.c(this, enabled);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        w0_2.e(this, isLoading);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        w0_2.n(this, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        w0_2.p(this, repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        w0_2.q(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        w0_2.r(this, shuffleModeEnabled);
    }

    @Override
    public void p(int value) {
        w0_2.j(this, value);
    }

    @Override
    public void q(v0_2.f_2 oldPosition, v0_2.f_2 newPosition, int reason) {
        w0_2.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void t(TrackGroupArray trackGroupArray, h_2 selections) {
        w0_2.v(this, trackGroupArray, selections);
    }

    @Override
    public void x(i0_2 item, int reason) {
        w0_2.f(this, item, reason);
    }
}
