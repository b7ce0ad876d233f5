package app.mopub.bridge;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.Preconditions;
import com.mopub.common.SdkInitializationListener;

/**
 * Listener will be only called if all pendingCount {@link SdkInitializationListener#onInitializationFinished()} calls returned.
 * i.e. if pendingCount == 2 and onInitializationFinished() call is returned 2 times listener.onInitializationFinished() method will be called.
 * The call is posted to the main looper.
 * <p>Note: Only one {@link SdkInitializationListener#onInitializationFinished()} call will be called like this</p>
 */
public class SdkInitCounter implements SdkInitializationListener {
	@Nullable
	public SdkInitializationListener listener;
	public int pendingCount;
	
	public SdkInitCounter(@NonNull SdkInitializationListener listener, int count) {
		Preconditions.checkNotNull(listener);
		this.listener = listener;
		pendingCount = count;
	}
	
	@Override
	public void onInitializationFinished() {
		// Each finished initialization lowers the count. A starting count of 0 or less fires on
		// the very first call.
		pendingCount--;
		if (pendingCount <= 0) {
			// Every call at or below zero posts again, so the listener is cleared after its first
			// run to deliver it at most once.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onInitializationFinished();
						listener = null;
					}
				}
			});
		}
	}
}
