package com.garterix.social.downloader.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

/**
 * A lifecycle-aware observable that sends only new updates after subscription; each value is
 * delivered to at most one observer.
 *
 * Call this only from the main thread.
 */
public final class SingLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * Set by every setValue and cleared by the first observer wrapper that delivers, so each value
     * is delivered at most once.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    public static final Companion Companion = new Companion();

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner lifecycleOwner,
        @NonNull final Observer<? super T> observer)
    {
        if (hasActiveObservers()) {
            Object[] args = new Object[0];
            Logger.Handler[] handlers = Logger.handlers;
            for (Logger.Handler handler : handlers) {
                handler.log("Multiple observers registered but only one will be notified of changes.", args);
            }
        }

        // Only the observer that consumes the pending flag receives the value
        super.observe(lifecycleOwner, value -> {
            // The atomic swap lets only one wrapped observer claim a value; the rest see false and
            // skip it.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag must be set before super.setValue, which dispatches to active observers right
        // away.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Sets the source livedata to null
     */
    @MainThread
    public final void call() {
        // A null value is still delivered once, because setValue raises the pending flag.
        setValue(null);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
