/*
 * Adapts an Observer so each change it receives goes through the static notifyPendingObserver of
 * the event class it was built with, together with the wrapped observer and the new value. The
 * constructor used fixes classId, and onChanged reads classId to cast event back to the right
 * type.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import com.garterix.social.catcher.facebook.utils.SingleLiveEvent;
import com.garterix.social.downloader.utils.SingLiveEvent;

public final class PendingAwareObserver implements Observer {
    // 0: event is a SingleLiveEvent, otherwise a SingLiveEvent
    public final int classId;
    public final Object event;
    public final Observer observer;

    public PendingAwareObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.classId = 0;
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    public PendingAwareObserver(SingLiveEvent singLiveEvent, Observer observer) {
        this.classId = 1;
        this.event = singLiveEvent;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only the first constructor sets classId to 0, so the SingleLiveEvent cast holds there;
        // every other value takes the SingLiveEvent path.
        switch (classId) {
            case 0:
                SingleLiveEvent.notifyPendingObserver((SingleLiveEvent) this.event, this.observer, obj);
                return;
            default:
                SingLiveEvent.notifyPendingObserver((SingLiveEvent) this.event, this.observer, obj);
                return;
        }
    }
}
