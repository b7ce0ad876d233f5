/*
 * Shows the Facebook watch page in a web view inside a parent fragment and connects it to the
 * parent's FragmentBrowserViewModel. A back press goes to the web view first, and when its onBack
 * returns false the view model is asked to open the login news feed tab; the back callback is
 * enabled only between onResume and onPause. The view model's reload and go-home signals drive the
 * web view. Web callbacks update a progress bar, show a try-again layout on error, and send caught
 * video data back to the view model on the lifecycle coroutine scope.
 */
package com.garterix.social.catcher.facebook.screen.watch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garterix.social.catcher.facebook.databinding.FragmentWatchBinding;
import com.garterix.social.catcher.facebook.screen.IWebView;
import com.garterix.social.catcher.facebook.screen.browser.viewmodel.FragmentBrowserViewModel;

import kotlin.Unit;

import media.CatchInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FacebookWatchFragment extends Fragment implements IWebView.WebViewListener, SwipeRefreshLayout.OnRefreshListener {
    private FragmentWatchBinding binding;
    private FragmentBrowserViewModel viewModel;
    /**
     * Created disabled; onResume and onPause switch it on and off, so this fragment takes back
     * presses only while it is resumed.
     */
    private OnBackPressedCallback callback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (!binding.webView.onBack()) {
                viewModel.openLoginNewFeedTab();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passing this fragment as the owner ties the callback to the fragment's lifecycle;
        // onDestroy also removes it explicitly.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWatchBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the parent fragment, so this fragment shares one view model instance with the
        // parent and with any other fragment that asks the same provider.
        viewModel = new ViewModelProvider(requireParentFragment()).get(FragmentBrowserViewModel.class);
        initView();
        observerViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        callback.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        callback.setEnabled(true);
    }

    private void initView() {
        binding.webView.openFaceBookLink("https://www.facebook.com/watch", false);
        binding.webView.setWebViewListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        // Hides the error layout before reloading, so a new failure can show it again through
        // onWebError.
        binding.tryAgainLayout.tryAgainButton.setOnClickListener(view -> onTryAgainClick(this, view));
    }

    public static void onTryAgainClick(FacebookWatchFragment fragment, View view) {
        fragment.showHideErrorView(false);
        fragment.binding.webView.reload();
    }

    private void handleGoToHome(Integer isGoToHome) {
        // Only the value 1 loads the home page; null or any other number is ignored.
        if (isGoToHome != null && isGoToHome == 1) {
            binding.webView.loadHomeWeb(false);
        }
    }

    private void handleReloadWeb(Boolean isReload) {
        if (isReload) {
            binding.webView.reload();
        }
    }

    private void observerViewModel() {
        viewModel.getReloadWeb().observe(getViewLifecycleOwner(), this::handleReloadWeb);
        viewModel.getGoToHomeWeb().observe(getViewLifecycleOwner(), this::handleGoToHome);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingWeb() {

    }

    @Override
    public void onWebError() {
        showHideErrorView(true);
    }

    @Override
    public void onWebLoading(int percent) {
        // Animates from the bar's current progress to the new percent over 500 ms, for example
        // from 40 to 70.
        binding.seekbar.animateProgress(500, binding.seekbar.getProgress(), percent);
        if (percent != 100) {
            binding.seekbar.setVisibility(View.VISIBLE);
        } else {
            // At 100 the bar is hidden after 500 ms, the same length as the animation, so the fill
            // finishes before the bar disappears.
            binding.seekbar.postDelayed(() -> {
                binding.seekbar.setVisibility(View.GONE);
            }, 500);
        }
    }

    @Override
    public void onLogoutAccount() {

    }

    @Override
    public void onFaceBookVideoReturn(CatchInfo data) {
        // Suspend block run on the lifecycle scope that hands the caught video to the shared view model
        final class SendVideoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            SendVideoBlock(Continuation<? super SendVideoBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SendVideoBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                // Builds a fresh block with the given continuation and runs its body directly,
                // then returns Unit.
                SendVideoBlock block = new SendVideoBlock((Continuation) completion);
                block.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the resumed result holds a failure, before the data is passed on.
                ResultKt.throwOnFailure(result);
                viewModel.sendVideoWebDataResult(data);
                return Unit.INSTANCE;
            }
        }
        // Runs on the fragment's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle is destroyed; the null continuation given here is replaced when the builder
        // calls create.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendVideoBlock(null));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh loads the home page rather than reloading the current one, and the
        // spinner is cleared at once instead of waiting for the load to finish.
        binding.webView.loadHomeWeb(false);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadPageStated() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes the back callback off the dispatcher when the fragment is destroyed.
        callback.remove();
    }

    private void showHideErrorView(boolean isShow) {
        // Uses GONE rather than INVISIBLE, so the hidden layout takes no space.
        int visibility = isShow ? View.VISIBLE : View.GONE;
        binding.tryAgainLayout.getRoot().setVisibility(visibility);
    }

}
