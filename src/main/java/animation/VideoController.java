/*
 * Runs the overlay controls of a video screen. It fades a group of views in and out with two 200
 * ms ValueAnimators and hides them when a 2500 ms HideCountDownTimer reaches onFinish. It keeps
 * the seek bar in step with a SimpleExoPlayer, and turns taps and drags into seeks and
 * VideoPlayerCallbacks calls. PlayerEventListener starts seek polling and a delayed hide once the
 * player is ready. The int state field decides which fade runs; animateShow or animateHide must
 * build an animator before it is started, and control interactions restart the countdown through
 * resetAutoHide.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.databinding.VideoActivityBinding;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Locale;
import java.util.Objects;

import app.bindingadapter.ViewUtils;
import appwall.ResultCodes;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, AutoHideTimer.FinishCallback {
	/**
	 * Main-looper handler that carries hideRunnable, so removeCallbacks on it cancels a pending
	 * hide.
	 */
	public final Handler mainHandler;
	public final Orientation initialOrientation;
	public final View view;
	public final Activity activity;
	public final VideoActivityBinding binding;
	/**
	 * Second main-looper handler; PlayerEventListener posts the first seek update here, and
	 * cancelAutoHide removes it from here.
	 */
	public final Handler handler;
	public final AutoHideTimer autoHide;
	/**
	 * Lazy so that one SeekBarUpdater instance is reused, because removeCallbacks only matches the
	 * same Runnable object that was posted.
	 */
	public final Lazy seekUpdater;
	public final Runnable hideRunnable;
	public final ValueAnimator.AnimatorUpdateListener showUpdateListener;
	public final ValueAnimator.AnimatorUpdateListener hideUpdateListener;
	/**
	 * Not assigned in this class. While it is null, seeks and position polling skip the player,
	 * and play checks treat it as not playing.
	 */
	public SimpleExoPlayer player;
	public Orientation orientationState;
	/**
	 * Media length in ms, set by the ready event; updateTimeLabels ignores any progress past it.
	 */
	public int duration;
	public VideoPlayerCallbacks listener;
	/**
	 * When true, SeekBarUpdater stops re-posting itself. It is set by playback end and by reset,
	 * and cleared by each ready event.
	 */
	public boolean buffering;
	/**
	 * True until the first ready event, which then hides the overlay instead of marking the video
	 * loaded; reset sets it again.
	 */
	public boolean firstLoad;
	// Controls state: 2 showing, 3 shown, 4 hiding, 5 hidden.
	public int state;
	/**
	 * Time of the last accepted tap-up, used for the 300 ms debounce in onTouch.
	 */
	public long lastTouchTime;
	/**
	 * Start and end values of the next fade. The hide listener sets alpha to alphaTo minus
	 * progress, so a pair of 0 and 1 fades the views from 1 down to 0.
	 */
	public float alphaFrom;
	public float alphaTo;
	public ValueAnimator showAnimator;
	public ValueAnimator hideAnimator;
	
	public VideoController(Orientation orientation, View videoContainerFl, Activity activity, VideoActivityBinding binding) {
		this.initialOrientation = orientation;
		this.orientationState = orientation;
		this.view = videoContainerFl;
		this.activity = activity;
		this.binding = binding;
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.handler = new Handler(Looper.getMainLooper());
		this.autoHide = new AutoHideTimer(this);
		this.state = 5;
		this.alphaTo = 1.0F;
		this.firstLoad = true;
		// Lazily creates the runnable that keeps the seek bar in sync with playback.
		final class SeekBarUpdaterFactory extends Lambda implements Function0 {
			public SeekBarUpdaterFactory() {
				super(0);
			}
			
			@Override
			public Object invoke() {
				return new SeekBarUpdater(VideoController.this);
			}
		}
		this.seekUpdater = LazyKt.lazy(
				new SeekBarUpdaterFactory()
		);
		// This class's two lambdas below were merged by the shrinker into the lambda groups
		// app.tasks.ActionTask (kind 7) and app.livedata.AnimatorUpdateHandler (type 2), whose other
		// members are private library lambdas; they stand here in their own form.
		this.hideRunnable = () -> {
			// Acts only while state is 1: it moves to hiding (4) and starts whichever hide
			// animator was last built, and does nothing more if none exists.
			if (state == 1) {
				state = 4;
				if (hideAnimator != null) {
					hideAnimator.start();
				}
			}
		};
		this.showUpdateListener = new ProgressAnimatorListener(this);
		// Drives the hide fade. When progress reaches alphaTo, the fade ends: the alphas go back
		// to 0 and 1 and state becomes hidden (5). While hiding, it sets the views' alpha to
		// alphaTo minus progress. If a show was requested (state 2) mid-fade, it turns around from
		// the current alpha: progress 0.4 with alphaTo 1 gives alphaFrom 0.6 and alphaTo 0, and a
		// show animator then runs from 0.6 to 0.
		this.hideUpdateListener = animation -> {
			float progress = (Float) animation.getAnimatedValue();
			if (progress == alphaTo) {
				alphaFrom = 0.0f;
				alphaTo = 1.0f;
				state = 5;
			} else if (state == 4) {
				setControlsAlpha(alphaTo - progress);
			} else if (state == 2) {
				// A show animation starts from the current alpha.
				alphaFrom = alphaTo - progress;
				alphaTo = 0.0f;
				if (hideAnimator != null) {
					hideAnimator.cancel();
				}
				animateShow(alphaFrom, alphaTo);
				if (showAnimator != null) {
					showAnimator.start();
				}
			}
		};
	}
	/**
	 * Loads the slide-fall-down layout animation onto headerCl and schedules it, so the header's
	 * children replay it on the next layout pass.
	 */
	public static final void animateHeader(VideoController instance) {
		LayoutAnimationController layoutAnimation = AnimationUtils.loadLayoutAnimation(
				instance.binding.headerCl.getContext(), R.anim.layout_animation_slide_fall_down);
		instance.binding.headerCl.setLayoutAnimation(layoutAnimation);  // Slide the header down
		instance.binding.headerCl.scheduleLayoutAnimation();
	}
	
	/**
	 * Keeps whole seconds only, with hours unpadded and left out when zero: 3725000 ms is 3725 s,
	 * giving "1:02:05", while 65000 ms gives "01:05".
	 */
	public final String formatTime(int durationMs) {
		int totalSeconds = durationMs / 1000;
		int hours = totalSeconds / 3600;  // Calculate Hours
		int minutes = totalSeconds % 3600 / 60;  // Calculate Minutes
		int seconds = totalSeconds % 60;  // Calculate Seconds
		String hoursPrefix;
		if (hours == 0) {
			hoursPrefix = "";
		} else {
			hoursPrefix = hours + ":";
		}
		return String.format(Locale.ENGLISH, "%s%02d:%02d", new Object[]{hoursPrefix, minutes, seconds});
	}
	
	/**
	 * Shows elapsed time on the start label and remaining time on the end label, overwriting the
	 * total set at ready. For example, duration 90000 with progress 30000 gives "00:30" and
	 * "01:00". Progress past duration leaves both labels unchanged.
	 */
	public final void updateTimeLabels(int progress) {
		if (progress > this.duration) {
			return;
		} else {
			this.binding.startTimeTxt.setText(formatTime(progress));
			TextView endTimeTxt = this.binding.endTimeTxt;
			String remaining = String.format(
					Locale.ENGLISH,
					"%s",
					new Object[]{formatTime(this.duration - progress)});
			endTimeTxt.setText(remaining);
		}
	}
	
	/**
	 * Builds, but does not start, a 200 ms from-to animator driven by hideUpdateListener. The
	 * previous hide animator only loses its update listeners, so it can no longer change alpha.
	 */
	public final void animateHide(final float from, final float to) {
		if (hideAnimator != null) {
			ValueAnimator previous = this.hideAnimator;
			if (previous != null) {
				previous.removeAllUpdateListeners();
			}
		}
		
		this.hideAnimator = ValueAnimator.ofFloat(from, to);
		if (this.hideAnimator != null) {
			ValueAnimator animator = this.hideAnimator;
			if (animator != null) {
				animator.setDuration(200L);
			}
			
			animator = this.hideAnimator;
			if (animator != null) {
				animator.addUpdateListener(this.hideUpdateListener);
			}
			
			animator = this.hideAnimator;
			if (animator != null) {
				animator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationEnd(Animator animator) {
						
						
						// Android also calls onAnimationEnd after a cancel, so a running hide
						// cancelled by showControls sets HIDDEN just before the show's
						// onAnimationStart sets VISIBLE. Error screens are left as they are.
						if (binding.getVideoState() != VideoState.ERROR_RESOURCE
								&& binding.getVideoState() != VideoState.ERROR_INTERNET) {
							binding.setVideoState(VideoState.HIDDEN);
							ViewUtils.hideSystemUi(activity);
						}
					}
					
					@Override
					public void onAnimationStart(Animator animator) {
					
					}
					
					@Override
					public void onAnimationCancel(Animator animator) {
					
					}
					
					@Override
					public void onAnimationRepeat(Animator animator) {
					
					}
				});
			}
		}
	}
	
	/**
	 * Counterpart of animateHide: builds an unstarted 200 ms animator fed to showUpdateListener,
	 * after detaching the update listeners from the previous show animator.
	 */
	public final void animateShow(final float from, final float to) {
		if (showAnimator != null) {
			ValueAnimator previous = this.showAnimator;
			if (previous != null) {
				previous.removeAllUpdateListeners();
			}
		}
		
		this.showAnimator = ValueAnimator.ofFloat(from, to);
		if (this.showAnimator != null) {
			ValueAnimator animator = this.showAnimator;
			if (animator != null) {
				animator.setDuration(200L);
			}
			
			animator = this.showAnimator;
			if (animator != null) {
				animator.addUpdateListener(this.showUpdateListener);
			}
			
			animator = this.showAnimator;
			if (animator != null) {
				animator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {
						// Error screens keep their state and system UI; otherwise the video is
						// marked visible and the system bars come back.
						if (binding.getVideoState() != VideoState.ERROR_RESOURCE
								&& binding.getVideoState() != VideoState.ERROR_INTERNET) {
							binding.setVideoState(VideoState.VISIBLE);
							ViewUtils.showSystemUi(activity);
						}
						
						VideoController instance = VideoController.this;
						LayoutAnimationController layoutAnimation = AnimationUtils.loadLayoutAnimation(instance.binding.viewGroupSeekbarCl.getContext(), R.anim.layout_animation_slide_bottom);
						instance.binding.viewGroupSeekbarCl.setLayoutAnimation(layoutAnimation);
						instance.binding.viewGroupSeekbarCl.scheduleLayoutAnimation();
						VideoController.animateHeader(VideoController.this);
					}
					
					@Override
					public void onAnimationEnd(Animator animator) {
					
					}
					
					@Override
					public void onAnimationCancel(Animator animator) {
					
					}
					
					@Override
					public void onAnimationRepeat(Animator animator) {
					
					}
				});
			}
		}
	}
	
	/**
	 * Pausing happens only through the listener; with no listener set, the call does nothing.
	 */
	public final void pause() {
		if (listener != null) {
			listener.onPauseVideo();
		}
	}
	
	public final void play() {
		if (listener != null) {
			listener.onPlayVideo();
		}
	}
	
	/**
	 * Stops and clears the countdown so the overlay will not auto-hide, and removes any seek
	 * update still queued on handler; reset also removes it from view, where the updater re-posts
	 * itself.
	 */
	public final void cancelAutoHide() {
		AutoHideTimer autoHide = this.autoHide;
		CountDownTimer timer = autoHide.timer;
		if (timer != null) {
			timer.cancel();
			autoHide.timer = null;
		}
		
		this.handler.removeCallbacks((Runnable)this.seekUpdater.getValue());
	}
	
	/**
	 * Replaces any running countdown with a fresh 2500 ms one, so each interaction pushes the hide
	 * back: a tap at 0 ms followed by a seek at 2000 ms hides at 4500 ms.
	 */
	public final void resetAutoHide() {
		AutoHideTimer autoHide = this.autoHide;
		CountDownTimer timer = autoHide.timer;
		if (timer != null) {
			timer.cancel();
		}
		
		autoHide.timer = (CountDownTimer)(new HideCountDownTimer(autoHide, 2500L));
		autoHide.timer.start();
	}
	
	/**
	 * Previous, next and scale work in any state. The play button toggles playback only when state
	 * is not 5; while hidden, it just brings the controls back.
	 */
	@Override
	public void onClick(View view) {
		if (Objects.equals(view, this.binding.previousImg)) {
			this.seekBy(false);
		} else if (Objects.equals(view, this.binding.nextImg)) {
			this.seekBy(true);
		} else if (Objects.equals(view, this.binding.scaleImg)) {
			this.resetAutoHide();
			Orientation currentOrientation = this.orientationState;
			
			// Both branches pass the old orientation, which starts as the one the controller was
			// made for.
			Orientation newOrientationState = currentOrientation == Orientation.PORTRAIT ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
			if (currentOrientation == Orientation.PORTRAIT) {
				if (this.listener != null) {
					VideoPlayerCallbacks callbacks = this.listener;
					callbacks.onScale(currentOrientation);
				}
			} else {
				if (this.listener != null) {
					VideoPlayerCallbacks callbacks = this.listener;
					callbacks.onScale(currentOrientation);
				}
			}
			
			// The orientation is flipped only after the callback, so a controller that starts in
			// LANDSCAPE reports LANDSCAPE, then PORTRAIT, on successive taps.
			this.orientationState = newOrientationState;
		} else if (state != 5) {
			// playImg pauses when player.isPlaying() is true and plays otherwise.
			if (Objects.equals(view, this.binding.playImg)) {
				BasePlayer playerX = this.player;
				if (playerX != null && playerX.isPlaying()) {
					this.pause();
				} else {
					this.play();
				}
			}
			
			this.resetAutoHide();
		} else {
			showControls();
		}
	}
	
	/**
	 * When the countdown ends outside an error state, it fades the overlay out using the current
	 * alpha pair. On an error screen it instead marks the controls shown (3) and runs a show, so
	 * they stay up while the error is displayed.
	 */
	@Override
	public void onFinish() {
		if (this.binding.getVideoState() != VideoState.ERROR_RESOURCE && this.binding.getVideoState() != VideoState.ERROR_INTERNET) {
			this.state = 4; // hiding
			if (this.showAnimator != null) {
				ValueAnimator animator = this.showAnimator;
				if (animator != null) {
					animator.cancel();
				}
			}
			
			this.animateHide(this.alphaFrom, this.alphaTo);
			if (this.hideAnimator != null) {
				ValueAnimator animator = this.hideAnimator;
				if (animator != null) {
					animator.start();
				}
			}
		} else {
			this.state = 3; // shown
			if (this.hideAnimator != null) {
				ValueAnimator animator = this.hideAnimator;
				if (animator != null) {
					animator.cancel();
				}
			}
			
			this.animateShow(this.alphaFrom, this.alphaTo);
			if (this.showAnimator != null) {
				ValueAnimator animator = this.showAnimator;
				if (animator != null) {
					animator.start();
				}
			}
		}
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only user drags seek; setProgress from SeekBarUpdater reports fromUser false, so polling
		// never feeds back into a seek.
		if (fromUser) {
			BasePlayer currentPlayer = this.player;
			if (currentPlayer != null) {
				currentPlayer.seekTo(progress);
			}
			
			this.updateTimeLabels(progress);
			BasePlayer playerX = this.player;
			// Re-issues play only when the player already reports playing, so a paused video stays
			// paused after a drag.
			if ((playerX != null ? playerX.isPlaying() : false)) {
				this.play();
			}
			
			this.resetAutoHide();
		}
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		this.resetAutoHide();
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns true for every action so the container keeps receiving the gesture after
		// ACTION_DOWN; only ACTION_UP (1) is acted on.
		switch (event.getAction()) {
			case 1:
				long currentTime = System.currentTimeMillis();
				// With lastTouchTime 1000, an up at 1250 is swallowed without updating
				// lastTouchTime, while an up at 1400 is accepted.
				if (currentTime - this.lastTouchTime < 300L) {
					return true;
				}
				
				this.lastTouchTime = currentTime;
				switch (ResultCodes.toIndex(this.state)) {
					case 0:
						// Drops any pending hideRunnable and posts it again right away.
						mainHandler.removeCallbacks(hideRunnable);
						mainHandler.post(hideRunnable);
						break;
					case 1:
						this.state = 4; // hiding
						break;
					case 2:
						this.state = 4; // hiding
						if (this.showAnimator != null) {
							ValueAnimator animator = this.showAnimator;
							if (animator != null) {
								animator.cancel();
							}
						}
						
						// Fades out from the current alpha pair and drops the countdown, since the
						// hide is already under way.
						this.animateHide(this.alphaFrom, this.alphaTo);
						if (this.hideAnimator != null) {
							ValueAnimator animator = this.hideAnimator;
							if (animator != null) {
								animator.start();
							}
						}
						
						AutoHideTimer autoHide = this.autoHide;
						CountDownTimer timer = autoHide.timer;
						if (timer != null) {
							timer.cancel();
							autoHide.timer = null;
						}
						break;
					case 3:
						this.state = 2; // showing
						break;
					case 4:
						this.showControls();
				}
		}
		
		return true;
	}
	
	
	/**
	 * Sets one alpha on each overlay view so they all fade together; headerCl itself is not
	 * changed here.
	 */
	public final void setControlsAlpha(float alpha) {
		this.binding.viewGroupSeekbarCl.setAlpha(alpha);
		this.binding.playImg.setAlpha(alpha);
		this.binding.playViewBg.setAlpha(alpha);
		this.binding.previousImg.setAlpha(alpha);
		this.binding.nextImg.setAlpha(alpha);
		this.binding.backButton.setAlpha(alpha);
		this.binding.titleTxt.setAlpha(alpha);
		this.binding.shareButton.setAlpha(alpha);
		this.binding.trashButton.setAlpha(alpha);
	}
	
	/**
	 * Marks showing (2), cancels any hide in progress, starts a fresh show from alphaFrom to
	 * alphaTo, and restarts the 2500 ms countdown.
	 */
	public final void showControls() {
		this.state = 2; // showing
		if (this.hideAnimator != null) {
			ValueAnimator animator = this.hideAnimator;
			if (animator != null) {
				animator.cancel();
			}
		}
		
		this.animateShow(this.alphaFrom, this.alphaTo);
		if (this.showAnimator != null) {
			ValueAnimator animator = this.showAnimator;
			if (animator != null) {
				animator.start();
			}
		}
		
		this.resetAutoHide();
	}
	
	/**
	 * Wires the controller to its views: taps on the overlay, the play, previous, next and scale
	 * buttons, and the seek bar. The activity calls it once after creating the controller.
	 */
	public final void initControls() {
		this.view.setOnTouchListener(this);
		this.binding.playImg.setOnClickListener(this);
		this.binding.previousImg.setOnClickListener(this);
		this.binding.nextImg.setOnClickListener(this);
		this.binding.scaleImg.setOnClickListener(this);
		this.binding.seekbar.setOnSeekBarChangeListener(this);
	}
	
	/**
	 * Stops the countdown, the pending hide and the seek bar polling (buffering keeps
	 * SeekBarUpdater from rescheduling), so nothing acts on the old player; the next ready event
	 * starts them again as on the first load.
	 */
	public final void reset() {
		cancelAutoHide();
		this.mainHandler.removeCallbacks(this.hideRunnable);
		// Removed from view because SeekBarUpdater re-posts itself there, while cancelAutoHide
		// only clears handler.
		this.view.removeCallbacks((Runnable)this.seekUpdater.getValue());
		this.buffering = true;
		this.firstLoad = true;
	}
	
	/**
	 * The mute itself is the view model's; for the controls the sound button is an interaction
	 * like the others, so they stay up for another full countdown.
	 */
	public final void toggleSound() {
		this.resetAutoHide();
	}
	
	/**
	 * Steps 10 s and clamps at both ends. With duration 60000, position 55000 jumps to 60000 and
	 * 20000 moves to 30000; going back, 8000 goes to 0 and 25000 to 15000.
	 */
	public final void seekBy(boolean forward) {
		this.resetAutoHide();
		SimpleExoPlayer currentPlayer = player;
		
		if (forward) {
			if (currentPlayer != null) {
				long position = currentPlayer.getCurrentPosition();
				long playerDuration = currentPlayer.getDuration();
				// Narrowed to int only for the near-end comparison; the seek itself uses the full
				// long duration.
				int durationMs = ((int)playerDuration);
				
				if (position > durationMs - 10000) {
					currentPlayer.seekTo(currentPlayer.getDuration());
				} else {
					currentPlayer.seekTo(currentPlayer.getCurrentPosition() + 10000);
				}
			}
		} else {
			if (currentPlayer != null) {
				long position = currentPlayer.getCurrentPosition();
				long step = 10000;
				if (position > step) {
					currentPlayer.seekTo(currentPlayer.getCurrentPosition() - step);
				} else {
					currentPlayer.seekTo(0L);
				}
			}
		}
	}
}
