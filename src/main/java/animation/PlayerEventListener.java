package animation;

import android.view.View;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

import app.bindingadapter.ViewUtils;
import q4.h1_2;
import q4.i0_2;
import q4.j0_2;
import q4.k1_2;
import q4.n_2;
import q4.t0_2;
import q4.v0_2;
import q4.w0_2;

public final class PlayerEventListener implements v0_2.c_2 {
	public final VideoController owner;
	
	public PlayerEventListener(VideoController controller) {
		this.owner = controller;
	}
	
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int state) {
		
		// 3: player is ready
		if (state == 3) {
			if (playWhenReady) {
				this.owner.play();
			} else {
				this.owner.pause();
			}
			
			// The first ready event hides the controls and system UI and slides the header in.
			// Later ready events only mark the video loaded.
			if (this.owner.firstLoad) {
				this.owner.binding.setVideoState(VideoState.HIDDEN);
				ViewUtils.hideSystemUi(this.owner.activity);
				VideoController.animateHeader(this.owner);
				this.owner.firstLoad = false;
			} else {
				this.owner.binding.setVideoState(VideoState.LOADED);
			}
			
			// Clearing buffering lets SeekBarUpdater keep rescheduling itself.
			this.owner.buffering = false;
			
			h1_2 player = owner.player;
			
			if (player != null) {
				long playerDuration = player.getDuration();
				// The duration is narrowed to int milliseconds. The seek bar maximum and the time
				// labels share this unit.
				int duration = (int)playerDuration;
				
				
				this.owner.binding.line.setVisibility(View.VISIBLE);
				this.owner.binding.seekbar.setMax(duration);
				this.owner.duration = duration;
				
				this.owner.binding.endTimeTxt.setText(this.owner.formatTime(duration));
			}
			
			// Every ready event starts seek bar polling and schedules hideRunnable 3000 ms later.
			this.owner.handler.post((Runnable)this.owner.seekUpdater.getValue());
			this.owner.mainHandler.postDelayed((Runnable)this.owner.hideRunnable, 3000L);
		}
		
		// 4: playback has ended
		if (state == 4) {
			// Setting buffering stops SeekBarUpdater from rescheduling. Then playback is paused
			// and player.l(0L) is called.
			this.owner.buffering = true;
			this.owner.pause();
			q4.f_2 player = owner.player;
			
			if (player != null) {
				player.l(0L);
			}
		}
	}
	
	
	/**
	 * Every remaining callback only delegates to the matching static method on w0_2, passing this
	 * listener.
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
	public void J(n_2 error) {
		w0_2.l(this, error);
	}
	
	@Override
	public void K(j0_2 metadata) {
		w0_2.g(this, metadata);
	}
	
	@Override
	public void O(boolean b, int i) {
		w0_2.h(this, b, i);
	}
	
	@Override
	public void Y(boolean b) {
		w0_2.d(this, b);
	}
	
	@Override
	public void c(int i) {
		w0_2.k(this, i);
	}
	
	@Override
	public void d(k1_2 timeline, Object o, int i) {
		w0_2.u(this, timeline, o, i);
	}
	
	@Override
	public void g(List list) {
		w0_2.s(this, list);
	}
	
	@Override
	public void j(k1_2 timeline, int i) {
		w0_2.t(this, timeline, i);
	}
	
	@Override
	public void m(boolean b) {
		w0_2.c(this, b);
	}
	
	@Override
	public void onLoadingChanged(boolean b) {
		w0_2.e(this, b);
	}
	
	@Override
	public void onPositionDiscontinuity(int i) {
		w0_2.n(this, i);
	}
	
	@Override
	public void onRepeatModeChanged(int i) {
		w0_2.p(this, i);
	}
	
	@Override
	public void onSeekProcessed() {
		w0_2.q(this);
	}
	
	@Override
	public void onShuffleModeEnabledChanged(boolean b) {
		w0_2.r(this, b);
	}
	
	@Override
	public void p(int i) {
		w0_2.j(this, i);
	}
	
	@Override
	public void q(v0_2.f_2 oldPosition, v0_2.f_2 newPosition, int i) {
		w0_2.o(this, oldPosition, newPosition, i);
	}
	
	@Override
	public void t(TrackGroupArray trackGroupArray, d6.h_2 selection) {
		w0_2.v(this, trackGroupArray, selection);
	}
	
	@Override
	public void x(i0_2 mediaItem, int i) {
		w0_2.f(this, mediaItem, i);
	}
}
