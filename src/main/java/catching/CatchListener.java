/*
 * Declares the two things app screens ask of the catcher: whether it can handle a link, and
 * whether a login is in place. The login answer arrives through a callback, possibly after a
 * dialog.
 */
package catching;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the app's screens ask of the catcher: whether a link can be caught, and a login when a
 * catch needs one.
 */
public interface CatchListener {
    boolean isValidLink(String link);

    /**
     * Calls callback with true when already logged in; otherwise asks for a login and calls it
     * with the login's outcome.
     */
    void checkLogin(AppCompatActivity activity, Function1<? super Boolean, Unit> callback);
}
