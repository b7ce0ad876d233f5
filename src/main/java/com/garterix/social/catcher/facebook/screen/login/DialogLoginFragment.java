/*
 * Runs a Facebook login in a full-screen dialog. The first session report sets loginSucceeded and
 * dismisses the dialog. onDismiss then hands that flag to the login listener held in AppEventBus
 * and clears the listener, so it is called at most once per request. A dismissal caused by a
 * configuration change does not end the login.
 */
package com.garterix.social.catcher.facebook.screen.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garterix.social.catcher.facebook.AppEventBus;
import com.garterix.social.catcher.facebook.databinding.FragmentLoginBinding;
import com.garterix.social.catcher.facebook.screen.IWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import media.CatchInfo;

/**
 * Full-screen dialog with Facebook's login page. It closes once the web view reports a session,
 * and then tells AppEventBus' login listener whether the login succeeded.
 */
public final class DialogLoginFragment extends DialogFragment implements IWebView.WebViewListener {
    private FragmentLoginBinding binding;
    /**
     * Stays false when the user closes the dialog before any session is reported.
     */
    private boolean loginSucceeded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webView.setWebViewListener(this);
        binding.webView.openFaceBookLink("https://m.facebook.com/login.php", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Widens the dialog's window to fill the screen. This is done in onStart because the
            // dialog and its window exist by then.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the web view before destroying the view, since the binding
        // is dropped right after.
        binding.webView.setWebViewListener(null);
        binding.webView.destroy();
        super.onDestroyView();
        binding = null;
    }

    /** The login ends when the dialog closes: by a session, or by the user closing it. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // The dialog is recreated after a configuration change, so the listener is kept for the
        // next instance.
        if (activity != null && activity.isChangingConfigurations()) {
            return;
        }
        AppEventBus eventBus = AppEventBus.instance;
        Function1<? super Boolean, Unit> listener = eventBus.loginListener;
        // The listener is cleared before it is called, so a listener that starts a new login can
        // set a fresh listener without it being wiped here.
        eventBus.loginListener = null;
        if (listener != null) {
            listener.invoke(loginSucceeded);
        }
    }

    @Override
    public void onLoginSuccess() {
        // The web view can report a session more than once. Only the first report dismisses the
        // dialog.
        if (!loginSucceeded) {
            loginSucceeded = true;
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onWebLoading(int percent) {
        binding.seekbar.setProgress(percent);
        // A value of 100 means the page has loaded, which hides the bar.
        binding.seekbar.setVisibility(percent == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onWebError() {
    }

    @Override
    public void onFaceBookVideoReturn(CatchInfo data) {
    }

    @Override
    public void onLogoutAccount() {
    }

    @Override
    public void onLoadingWeb() {
    }

    @Override
    public void onLoadPageStated() {
    }
}
