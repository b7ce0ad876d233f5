/*
 * Counts down with one-second ticks that do nothing, and calls its owner's FinishCallback once the
 * time runs out.
 */
package animation;

import android.os.CountDownTimer;

public final class HideCountDownTimer extends CountDownTimer {
	public final AutoHideTimer owner;
	
	public HideCountDownTimer(AutoHideTimer autoHide, long millisInFuture) {
		super(millisInFuture, 1000L);
		this.owner = autoHide;
	}
	
	@Override
	public void onFinish() {
		this.owner.listener.onFinish();
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
	
	}
}
