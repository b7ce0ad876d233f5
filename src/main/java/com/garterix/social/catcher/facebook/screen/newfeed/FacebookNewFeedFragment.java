/*
 * Runs the news feed page of the Facebook tab: a web view at Facebook's home page, with a progress
 * bar, pull to refresh, a no-connection view and back handling. Web view callbacks drive the page.
 * Loading updates the bar, an error shows the no-connection view, and session and video reports go
 * to the view model shared with the parent fragment. The back callback is registered once, at
 * attach, and is switched on and off by onResume and onPause.
 */
package com.garterix.social.catcher.facebook.screen.newfeed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garterix.social.catcher.facebook.databinding.FragmentNewfeedBinding;
import com.garterix.social.catcher.facebook.screen.IWebView;
import com.garterix.social.catcher.facebook.screen.browser.viewmodel.FragmentBrowserViewModel;

import media.CatchInfo;

/**
 * Shows the Facebook news feed (the login page while there is no session) in a web view. A change
 * of the session goes to the shared view model, so the other pages follow it.
 */
public final class FacebookNewFeedFragment extends Fragment implements IWebView.WebViewListener, SwipeRefreshLayout.OnRefreshListener {
    private FragmentNewfeedBinding binding;
    private FragmentBrowserViewModel viewModel;
    /** Enabled only while this page is resumed, that is while it is the page shown. */
    private final OnBackPressedCallback callback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // With no page to go back to, back goes on to the screens under this one.
            if (!binding.webView.onBack()) {
                // The callback is disabled first so the dispatcher call below skips it rather than
                // calling it again. It is enabled again only if the page is still resumed.
                setEnabled(false);
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                setEnabled(isResumed());
            }
        }
    };

    /** Try again on the no-connection layout: hides it and loads the page again. */
    public static void onButtonClick(FacebookNewFeedFragment fragment, View view) {
        // Hides the error view before reloading, so a new error can show it again.
        fragment.showHideErrorView(false);
        fragment.binding.webView.reload();
    }

    /** Posted after the page has loaded fully: hides the finished progress bar. */
    public static void handlePostedTask(FacebookNewFeedFragment fragment) {
        // The task runs 500 ms after posting, when the view may already be gone; without this
        // check it would use a null binding.
        if (fragment.binding != null) {
            fragment.binding.seekbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewfeedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gets the parent's view model, the one shared by the browser fragment and the other
        // pages.
        viewModel = new ViewModelProvider(requireParentFragment()).get(FragmentBrowserViewModel.class);
        binding.webView.setWebViewListener(this);
        binding.webView.openFaceBookLink("https://www.facebook.com/", false);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.tryAgainLayout.tryAgainButton.setOnClickListener(v -> onButtonClick(this, v));
        viewModel.getGoToHomeWeb().observe(getViewLifecycleOwner(), tab -> {
            // Only a reselect of this page's tab, 0, brings it home. Reselects of the other tabs
            // are meant for their own pages.
            if (tab != null && tab == FragmentBrowserViewModel.TAB_NEW_FEED) {
                binding.webView.loadHomeWeb(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        callback.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        callback.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        binding.webView.setWebViewListener(null);
        binding.webView.destroy();
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRefresh() {
        binding.webView.loadHomeWeb(true);
        // The page's own progress shows in the progress bar.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onWebError() {
        showHideErrorView(true);
    }

    @Override
    public void onWebLoading(int percent) {
        // Animates the bar over 500 ms from its current value to the new percent.
        binding.seekbar.animateProgress(500, binding.seekbar.getProgress(), percent);
        if (percent != 100) {
            binding.seekbar.setVisibility(View.VISIBLE);
        } else {
            // Leaves the bar up until its animation to 100 has ended.
            binding.seekbar.postDelayed(() -> handlePostedTask(this), 500);
        }
    }

    @Override
    public void onFaceBookVideoReturn(CatchInfo data) {
        viewModel.sendVideoWebDataResult(data);
    }

    @Override
    public void onLogoutAccount() {
        viewModel.setLoginSuccess(false);
    }

    @Override
    public void onLoginSuccess() {
        viewModel.setLoginSuccess(true);
    }

    @Override
    public void onLoadingWeb() {
    }

    @Override
    public void onLoadPageStated() {
    }

    private void showHideErrorView(boolean isShow) {
        // Shows or hides the root of the included no-connection layout and leaves the web view as
        // it is.
        binding.tryAgainLayout.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
