/*
 * Runnable whose constructor picks one of eight actions by target type and records it as kind, and
 * run switches on that kind. Kind 5 tears down a VideoSurfaceView's surface: listeners are told
 * first, then the texture and surface are released and both fields cleared. Kind 6 runs a
 * ScheduledTask with false, and the default case, reached only by kind 7, moves a VideoController
 * from state 1 to 4 and starts its hide animator. The other kinds each make one call on their
 * stored target.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.source.l_2;
import com.google.android.exoplayer2.ui.c_2;

import java.util.Map;

import app.ads.runnables.NullChecks;

import animation.VideoController;

import scheduling.ScheduledTask;

import video.VideoSurfaceView;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(MediaCodec mediaCodec) {
        this.kind = 2;
        this.target = mediaCodec;
    }

    public ActionTask(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.kind = 0;
        this.target = contentLoadingProgressBar;
    }

    public ActionTask(com.google.android.exoplayer2.drm.a_2 drm) {
        this.kind = 1;
        this.target = drm;
    }

    public ActionTask(l_2 source) {
        this.kind = 3;
        this.target = source;
    }

    public ActionTask(c_2 uiComponent) {
        this.kind = 4;
        this.target = uiComponent;
    }

    public ActionTask(VideoSurfaceView surfaceView) {
        this.kind = 5;
        this.target = surfaceView;
    }

    public ActionTask(ScheduledTask scheduledTask) {
        this.kind = 6;
        this.target = scheduledTask;
    }

    public ActionTask(VideoController videoController) {
        this.kind = 7;
        this.target = videoController;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) target);
                return;
            case 1:
                ((com.google.android.exoplayer2.drm.a_2) target).b(null);
                return;
            case 2:
                ((MediaCodec) target).start();
                return;
            case 3:
                l_2 source = (l_2) target;
                Map<String, String> map = l_2.e0;
                source.l();
                return;
            case 4:
                ((c_2) target).c();
                return;
            case 5:
                VideoSurfaceView surfaceView = (VideoSurfaceView) target;
                Surface surface = surfaceView.surface;
                // Listeners receive the surface before it is released, while it is still valid for
                // them to detach from.
                if (surface != null) {
                    for (VideoSurfaceView.SurfaceListener listener : surfaceView.listeners) {
                        listener.onSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // With both fields cleared, a second run finds no surface and skips the
                // notifications and releases.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            case 6:
                ScheduledTask scheduledTask = (ScheduledTask) target;
                Object lock = ScheduledTask.LOCK;
                scheduledTask.execute(false);
                return;
            default:
                VideoController videoController = (VideoController) target;
                NullChecks.checkParameterNotNull(videoController, "this$0");
                // Only a controller in state 1 changes, so a repeated run in state 4 leaves the
                // animator alone.
                if (videoController.state == 1) {
                    videoController.state = 4;
                    ValueAnimator valueAnimator = videoController.hideAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.start();
                    }
                }
                return;
        }
    }
}
