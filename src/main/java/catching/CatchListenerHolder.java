/*
 * Carries the state shared between the app and the catcher in public fields that either side sets:
 * the state listeners, a state resolver, the pending login callback and the catch-dialog callback.
 * Subclasses decide which links are supported and how the login dialog is shown, and isValidLink
 * and checkLogin build on these. Of these fields, only the listeners list is locked.
 */
package catching;

import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;

import com.garterix.social.catcher.DownloadState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import media.CatchInfo;

/**
 * The bridge between the catcher screens and the app: the app pushes download states to
 * listeners and answers state queries through catchStateResolver; the catcher publishes caught
 * videos to listener (the catch dialog) and asks for a login through showLoginDialog.
 */
public abstract class CatchListenerHolder implements CatchListener {
    /** Told (videoId, state) for every download; guarded by its own lock. */
    public final List<Function2<String, DownloadState, Unit>> listeners = new ArrayList<>();
    /**
     * The app sets this, and getDownloadState asks it for the state of a video id.
     */
    public Function1<? super String, ? extends DownloadState> catchStateResolver;
    /** Waiting for the outcome of the login dialog. */
    public Function1<? super Boolean, Unit> loginListener;
    /** Shows the catch dialog for a published video. */
    public Function1<? super CatchInfo, Unit> listener;

    public abstract void showLoginDialog(AppCompatActivity activity, Function1<? super Boolean, Unit> listener);

    public abstract boolean isSupportLink(String link);

    @Override
    public boolean isValidLink(String link) {
        // Any link the subclass supports counts as valid; no further check is made.
        return isSupportLink(link);
    }

    @Override
    public void checkLogin(AppCompatActivity activity, Function1<? super Boolean, Unit> callback) {
        // A Facebook session shows as the c_user cookie the browser keeps.
        String cookies = CookieManager.getInstance().getCookie("https://m.facebook.com/");
        // Any cookie string that contains c_user counts as logged in. A null string, which means
        // the site has no cookies, sends the user to the login dialog instead.
        if (cookies != null && cookies.contains("c_user")) {
            callback.invoke(true);
        } else {
            // The caller's callback is passed to the dialog, so the caller learns the outcome of
            // the login from there.
            showLoginDialog(activity, callback);
        }
    }

    public void addListener(Function2<String, DownloadState, Unit> l) {
        // Adding and removing both lock the list itself, so they can be called from different
        // threads.
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    public void removeListener(Function2<String, DownloadState, Unit> l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    /** Null until the app has installed its resolver. */
    public DownloadState getDownloadState(String videoId) {
        return catchStateResolver == null ? null : catchStateResolver.invoke(videoId);
    }

    public void publish(CatchInfo info) {
        // If no catch dialog is registered, the video is dropped without any notice.
        if (listener != null) {
            listener.invoke(info);
        }
    }
}
