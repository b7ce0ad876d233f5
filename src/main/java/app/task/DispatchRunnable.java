/*
 * Each constructor records a fixed kind code from 0 to 10 together with its argument. run switches
 * on that code, casts target back to the matching type and performs one action on it. Kinds 0, 1,
 * 3 and 10 pass the target to a static method of its class, and kind 2 calls the tracker's
 * auto-close callback. The remaining kinds run short procedures written inline in run.
 */
package app.task;

import android.app.Activity;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorStatement;

import com.google.android.exoplayer2.source.l_2;
import com.google.android.exoplayer2.source.p_2;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreen;
import com.garterix.social.catcher.facebook.screen.newfeed.FacebookNewFeedFragment;

import config.AdUnitIds;

import fb.ToggleState;

import player.VideoPlayerAdHelper;

import interstitial.InterstitialAdManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

import jobs.JobRunner;
import jobs.JobRunnerTask;

import adunit.AdUnitParser;

import worker.WorkItem;

import q6.v_2;

// Runs one of several posted actions; the constructor used picks which one.
public final class DispatchRunnable implements Runnable {

	/**
	 * Fixed by the constructor used, this value picks the branch in run.
	 */
	public final int kind;
	public final Object target;

	public DispatchRunnable(Carousel target) {
		kind = 0;
		this.target = target;
	}

	public DispatchRunnable(ContentLoadingProgressBar target) {
		kind = 1;
		this.target = target;
	}

	public DispatchRunnable(InvalidationTracker target) {
		kind = 2;
		this.target = target;
	}

	public DispatchRunnable(QueryInterceptorStatement target) {
		kind = 3;
		this.target = target;
	}

	public DispatchRunnable(VideoPlayerAdHelper target) {
		kind = 4;
		this.target = target;
	}

	public DispatchRunnable(JobRunner target) {
		kind = 5;
		this.target = target;
	}

	public DispatchRunnable(WorkItem target) {
		kind = 6;
		this.target = target;
	}

	public DispatchRunnable(l_2 target) {
		kind = 7;
		this.target = target;
	}

	public DispatchRunnable(ToggleState target) {
		kind = 8;
		this.target = target;
	}

	public DispatchRunnable(MoPubFullscreen target) {
		kind = 9;
		this.target = target;
	}

	public DispatchRunnable(FacebookNewFeedFragment target) {
		kind = 10;
		this.target = target;
	}

	@Override
	public final void run() {
        switch (kind) {
            case 0:
                Carousel.a((Carousel) target);
                return;
            case 1:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) target);
                return;
            case 2:
                ((InvalidationTracker) target).onAutoCloseCallback();
                return;
            case 3:
                QueryInterceptorStatement.b((QueryInterceptorStatement) target);
                return;
            case 4:
                VideoPlayerAdHelper helper = (VideoPlayerAdHelper) target;
                VideoPlayerAdHelper.Companion companion = VideoPlayerAdHelper.Companion;
                v_2.e(helper, "this$0");
                // The activity is held weakly; if it has already been collected, nothing is loaded
                // and helper.interstitialAdManager keeps its previous value.
                WeakReference weakReference = helper.activityRef;
                Activity activity = weakReference == null ? null : (Activity) weakReference.get();
                if (activity != null) {
                    InterstitialAdManager adManager = new InterstitialAdManager(activity);
                    // The ad units come from the configured video-player interstitial id and are
                    // parsed into the manager before loading starts.
                    adManager.adUnits = AdUnitParser.parse(AdUnitIds.get("snapsave_interstitial_video_player_ad_unit"));
                    adManager.loader.load();
                    helper.interstitialAdManager = adManager;
                }
                return;
            case 5:
                JobRunner jobRunner = (JobRunner) target;
                // The job is not run here; it is wrapped and handed to the runner's dispatcher.
                jobRunner.dispatcher.dispatch(new JobRunnerTask(jobRunner));
                return;
            case 6:
                WorkItem workItem = (WorkItem) target;
                int defaultValue = WorkItem.Constants.DEFAULT_VALUE;
                workItem.execute();
                return;
            case 7:
                l_2 period = (l_2) target;
                if (!period.d0) {
                    p_2.a_2 callback = period.I;
                    Objects.requireNonNull(callback);
                    callback.a(period);
                }
                return;
            case 8:
                ToggleState state = (ToggleState) target;
                // This can only clear active, never set it. With active=true and blocked=true the
                // result is (false||false)&&true = false; with active=true and blocked=false it
                // stays true; with active=false it stays false.
                state.active = (!state.active || !state.blocked) && state.active;
                return;
            case 9:
                MoPubFullscreen moPubFullscreen = (MoPubFullscreen) target;
                Objects.requireNonNull(moPubFullscreen);
                // The expiry is logged first. The load listener, if present, then gets an EXPIRED
                // load failure, and only after that is the fullscreen ad invalidated.
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, new String[]{MoPubFullscreen.ADAPTER_NAME, "time in seconds"});
                AdLifecycleListener.LoadListener loadListener = ((MoPubFullscreen) target).b;
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(MoPubErrorCode.EXPIRED);
                }
                ((MoPubFullscreen) target).onInvalidate();
                return;
            default:
                // The default branch covers kind 10 and passes the fragment to its static handler.
                FacebookNewFeedFragment.handlePostedTask((FacebookNewFeedFragment) target);
                return;
        }
    }
}
