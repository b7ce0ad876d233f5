/*
 * Shows one Facebook post in a full-screen dialog, so a video can be caught from the page itself.
 * The link comes from the dialog's arguments. The first video the page reports closes the dialog
 * and is published to the catch dialog listener. The progress bar follows loading, and the other
 * web view events are ignored.
 */
package com.garterix.social.catcher.facebook.screen.post;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.garterix.social.catcher.facebook.databinding.DialogPostBinding;
import com.garterix.social.catcher.facebook.screen.IWebView;

import media.CatchInfo;
import services.AppServices;

/**
 * Opens a post whose video the catcher cannot read from the link alone (put_url) in a web view.
 * When the user plays the video there, the page's video goes to the catch dialog and this dialog
 * closes.
 */
public final class FBPostDialog extends DialogFragment implements IWebView.WebViewListener {
    public static final Companion Companion = new Companion();
    private DialogPostBinding binding;

    /** The close button. */
    public static void onButtonClick(FBPostDialog dialog, View view) {
        // A plain dismiss, unlike the video path, which uses dismissAllowingStateLoss.
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogPostBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeButton.setOnClickListener(v -> onButtonClick(this, v));
        binding.webView.setWebViewListener(this);
        // A dialog shown without arguments, or without that key, gets a null url, and its web view
        // opens nothing.
        String url = getArguments() == null ? null : getArguments().getString("put_url");
        if (url != null) {
            binding.webView.openFaceBookLink(url, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        binding.webView.setWebViewListener(null);
        binding.webView.destroy();
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onFaceBookVideoReturn(CatchInfo data) {
        // The dialog is dismissed first, allowing state loss so the dismissal does not fail if the
        // report arrives after the state is saved. The video is published after that.
        dismissAllowingStateLoss();
        AppServices.CATCH_DIALOG_LISTENER_HOLDER.publish(data);
    }

    @Override
    public void onWebLoading(int percent) {
        binding.seekbar.setProgress(percent);
        // A value of 100 hides the bar, and any lower value shows it.
        binding.seekbar.setVisibility(percent == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onWebError() {
    }

    @Override
    public void onLogoutAccount() {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoadingWeb() {
    }

    @Override
    public void onLoadPageStated() {
    }

    /**
     * Has no members, and the static Companion field is its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
