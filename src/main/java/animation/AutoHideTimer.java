/*
 * Holds the current auto-hide countdown and the callback that HideCountDownTimer invokes when that
 * countdown finishes.
 */
package animation;

import android.os.CountDownTimer;

public final class AutoHideTimer {
	
	public interface FinishCallback {
		
		public abstract void onFinish();
	}
	
	public CountDownTimer timer;
	public final FinishCallback listener;
	
	public AutoHideTimer(FinishCallback callback) {
		this.listener = callback;
	}
}
