/*
 * Runs one ad family load. The content is picked on whatever thread runs this task. The result
 * goes back through a main-thread Handler, so the loader's fields are set, and its listener
 * called, on the main thread.
 */
package adfamily;

import android.os.Handler;
import android.os.Looper;

import com.android.library.adfamily.loader.AdFamilyContent;

import ads.config.LoadStateListener;
import ads.family.AdFamilyLoader;

/**
 * Loads the loader's content off the main thread, then on the main thread stores it, marks the
 * loader loaded and tells its adController (loaded, or failed when there is no content).
 */
public class AdFamilyLoadTask implements Runnable {
    public final AdFamilyLoader loader;

    public AdFamilyLoadTask(AdFamilyLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        AdFamilyContent content = loader.pickContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            // adController is read inside the posted block, so a listener set while the pick was
            // running still hears the outcome.
            LoadStateListener listener = loader.adController;
            if (content == null) {
                if (listener != null) listener.onAdFailedToLoad();
                return;
            }
            loader.content = content;
            loader.loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }
}
