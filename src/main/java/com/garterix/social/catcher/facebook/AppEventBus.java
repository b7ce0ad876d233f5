/*
 * Offers one shared CatchListenerHolder, instance, that opens the login dialog fragment on a given
 * activity and records the caller's callback, and that answers link support checks by delegating
 * to FaceBookCatcherImpl.shared.
 */
package com.garterix.social.catcher.facebook;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import catching.CatchListenerHolder;

import com.example.facebook.catcher.FaceBookCatcherImpl;
import com.garterix.social.catcher.facebook.screen.login.DialogLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventBus extends CatchListenerHolder {
    public static final AppEventBus instance = new AppEventBus();

    @Override
    public void showLoginDialog(AppCompatActivity activity, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        // Only show the login dialog if it is not already on screen
        if (supportFragmentManager.findFragmentByTag("DialogLogin") == null) {
            // The tag "DialogLogin" is the one the lookup above searches for, so the two strings
            // must stay equal.
            new DialogLoginFragment().show(supportFragmentManager, "DialogLogin");
        }
        // Set even when a dialog was already showing, so a repeated call replaces the earlier
        // listener.
        this.loginListener = listener;
    }

    @Override
    public boolean isSupportLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        return FaceBookCatcherImpl.shared.isSupportLink(link);
    }
}
