/*
 * Hosts a ViewPager of child fragment pages kept in step with a bottom navigation bar, and reacts
 * to view model events. It gets two view models lazily: one from the activity's store, and one
 * stored in the main_navigation back stack entry and built by a factory that receives the activity
 * view model. On each view creation it binds the layout, wires the pager and bar, posts a restore
 * of the page saved when the last view was destroyed, and observes navigation, playback and
 * shared-URL events with the view lifecycle. A back callback, active only while resumed, returns
 * to the first page before letting the activity handle back.
 */
package com.garterix.social.downloader.function.main;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import state.NavigateAction;
import state.PlayUrlInfo;
import state.PlayVideoInfo;
import observer.DownloadListObserver;
import observer.PlayVideoObserver;
import kotlin.ResultKt;
import runnable.RestoreCurrentPageRunnable;
import share.ShareUrlObserver;
import kotlin.LazyKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.activity.MainActivityViewModel;
import com.garterix.social.downloader.activity.VideoPlayerActivity;
import com.garterix.social.downloader.databinding.MainFragmentBinding;
import com.garterix.social.downloader.function.BaseFragment;
import com.garterix.social.downloader.function.main.adapter.MainViewPagerAdapter;
import com.garterix.social.downloader.utils.SingLiveEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainFragment extends BaseFragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Activity-scoped view model; it is also handed to MainFragmentViewModelFactory, so first
     * access to either view model resolves it.
     */
    private final Lazy mainActivityViewModelDelegate;

    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding.
     */
    @Nullable
    private MainFragmentBinding _binding;

    /**
     * Graph-scoped view model, stored in the main_navigation back stack entry, so it survives this
     * fragment's view being destroyed and recreated while that graph stays on the back stack.
     */
    @NotNull
    private final Lazy mainFragmentViewModelDelegate;

    /**
     * Starts disabled; onResume and onPause toggle it, so it only intercepts back presses while
     * this fragment is resumed.
     */
    @NotNull
    private final OnBackPressedCallback backCallBack;

    /**
     * Pager position saved in onDestroyView and applied when the next view is built; it is null
     * before the first view is destroyed, and null restores page 0.
     */
    @Nullable
    private Integer currentPage;

    /**
     * Maps pager positions back to bottom navigation items; it must stay the mirror of
     * onNavigationItemSelected.
     */
    @NotNull
    private final ViewPager.OnPageChangeListener callBack;
    private boolean destroyView;

    public MainFragment() {
        // createViewModelLazy defers building the view model until getValue, so the store and
        // factory suppliers run then, not in this constructor where no activity is attached.
        this.mainActivityViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
                new ActivityStoreSupplier(this),
                new ActivityFactorySupplier(this));

        final class ViewModelFactorySupplier extends Lambda implements Function0 {

            public Object invoke() {
                // The activity view model is read when the factory is created, so the
                // activity-scoped instance exists before the graph-scoped one and is passed into
                // it.
                return new MainFragmentViewModelFactory(MainFragment.this.getMainActivityViewModel());
            }

            ViewModelFactorySupplier() {
                super(0);
            }
        }
        Function0 factorySupplier = new ViewModelFactorySupplier();
        // The fragment's view model is scoped to the main_navigation graph's back stack entry
        Lazy backStackEntry = LazyKt.lazy(new BackStackEntrySupplier(this, R.id.main_navigation));
        this.mainFragmentViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainFragmentViewModel.class),
                new BackStackEntryStoreSupplier(backStackEntry, null),
                new BackStackEntryFactorySupplier(factorySupplier, backStackEntry, null));
        this.backCallBack = new OnBackPressedCallback(false) {
            public void handleOnBackPressed() {
                // Example: on page 2 a back press moves to page 0 and is consumed; only a press on
                // page 0 reaches the activity.
                if (getBinding().mainViewPager.getCurrentItem() != 0) {
                    getBinding().mainViewPager.setCurrentItem(0);
                } else {
                    // Disable before handing the press to the activity (exit dialog or finish),
                    // which would else hand it back to this callback and loop.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                    // Puts the enabled state back to match whether the fragment is still resumed
                    // after the activity has handled the press.
                    setEnabled(isResumed());
                }
            }

        };
        this.callBack = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                // Position 1 selects download, 2 selects trending, and any other position,
                // including 0, selects home.
                if (i == 1) {
                    getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_download);
                } else if (i != 2) {
                    getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_home);
                } else {
                    getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_trending);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
    }

    private final MainFragmentBinding getBinding() {
        MainFragmentBinding it = this._binding;
        // Throws NullPointerException when called outside the view's lifetime, such as from a
        // callback after onDestroyView.
        Intrinsics.checkNotNull(it);
        return it;
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel)this.mainActivityViewModelDelegate.getValue();
    }

    private final MainFragmentViewModel getMainFragmentViewModel() {
        return (MainFragmentViewModel)this.mainFragmentViewModelDelegate.getValue();
    }

    /**
     * The return value only tells whether the restore runnable was queued; onViewCreated does not
     * read it.
     */
    private final boolean initView() {
        MainFragmentBinding binding = this.getBinding();
        // A null tint list makes the bar draw each icon in its own colours instead of tinting
        // them.
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        ViewPager mainViewPager = binding.mainViewPager;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The child fragment manager makes the page fragments belong to this fragment.
        mainViewPager.setAdapter(new MainViewPagerAdapter(childFragmentManager));
        mainViewPager.addOnPageChangeListener(this.callBack);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        mainViewPager.setOffscreenPageLimit(3);
        // The restore runs later through the view's message queue, after this setup has returned.
        return binding.mainViewPager.post(new RestoreCurrentPageRunnable(this, binding));
    }

    private static final void restoreCurrentPage(MainFragment fragment, MainFragmentBinding binding) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Integer currentPage = fragment.currentPage;
        // Example: leaving while on page 2 stores currentPage 2 in onDestroyView, and the next
        // view jumps straight to 2 with no scroll animation; a first view goes to 0.
        if (currentPage != null) {
            ViewPager mainViewPager = binding.mainViewPager;
            Intrinsics.checkNotNull(currentPage);
            mainViewPager.setCurrentItem(currentPage.intValue(), false);
        } else {
            binding.mainViewPager.setCurrentItem(0, false);
        }
    }

    private final void observerData() {
        SingLiveEvent liveEvent = this.getMainFragmentViewModel().getNavigateAction();
        // Each observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed and the next onViewCreated adds a fresh one without duplicates.
        liveEvent.observe(this.getViewLifecycleOwner(), new DownloadListObserver(this));
        liveEvent = this.getMainFragmentViewModel().getPlayVideoInfo();
        liveEvent.observe(this.getViewLifecycleOwner(),
                new PlayVideoObserver(this));
        this.getMainActivityViewModel().getShareOrClipboardUrl().observe(this.getViewLifecycleOwner(),
                new ShareUrlObserver(this));
    }

    private static final void handleNavigateAction(MainFragment fragment, NavigateAction action) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final class NavigateActionTask extends SuspendLambda implements Function2<Object, Object, Object> {

            @Override
            public Object invoke(Object scope, Object completion) {
                NavigateActionTask task = new NavigateActionTask((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                ResultKt.throwOnFailure(outcome);
                // First action opens the caught video info dialog unless it is already on top, second opens the share dialog
                int ordinal = action == null ? -1 : action.ordinal();
                if (ordinal == 0) {
                    NavController controller = FragmentKt.findNavController(fragment);
                    NavBackStackEntry currentBackStackEntry = controller.getCurrentBackStackEntry();
                    NavDestination destination;
                    // Checking the current destination keeps a repeated action from stacking a
                    // second catch-video-info dialog on one already shown.
                    boolean showing = currentBackStackEntry != null
                            && (destination = currentBackStackEntry.getDestination()) != null
                            && destination.getId() == R.id.catchVideoInfoDialog;
                    if (!showing) {
                        FragmentKt.findNavController(fragment).navigate(R.id.action_to_catchVideoInfoDialog);
                    }
                } else if (ordinal == 1) {
                    FragmentKt.findNavController(fragment).navigate(R.id.action_to_appShareDialog);
                }
                return Unit.INSTANCE;
            }

            NavigateActionTask(Continuation<? super NavigateActionTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new NavigateActionTask((Continuation) completion);
            }
        }
        // launchWhenResumed holds the block until the fragment is at least resumed, so navigation
        // is not attempted from a stopped fragment.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new NavigateActionTask(null));
    }

    private static final void handlePlayVideoInfo(MainFragment fragment, PlayVideoInfo info) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Long videoId = info.videoId;
        PlayUrlInfo onlineInfo = info.onlineInfo;
        // A local video id wins: when both are set only play_video_id is sent, and when both are
        // null no activity is started.
        if (videoId != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            long longValue = videoId;
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("play_video_id", longValue);
            context.startActivity(intent);
        } else if (onlineInfo != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            // Online playback passes the URL and title as separate extras instead of an id.
            intent.putExtra("play_video_online_url", onlineInfo.url);
            intent.putExtra("play_video_online_title", onlineInfo.title);
            context.startActivity(intent);
        }
    }

    private static final void handleShareOrClipboardUrl(MainFragment fragment, String url) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any shared or clipboard URL brings the pager back to page 0, which the bottom bar shows
        // as home.
        fragment.getBinding().mainViewPager.setCurrentItem(0);
    }

    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // With this fragment as lifecycle owner, the dispatcher ties the callback to its
        // lifecycle; onDestroy also removes it explicitly.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallBack);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this._binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public void onDestroy() {
        super.onDestroy();
        this.backCallBack.remove();
    }

    public void onDestroyView() {
        // The page must be read before _binding is cleared, because getBinding throws afterwards.
        this.currentPage = this.getBinding().mainViewPager.getCurrentItem();
        this.destroyView = true;
        this._binding = null;
        super.onDestroyView();
    }

    public boolean onNavigationItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        // Download maps to page 1, trending to 2 and any other item to 0; every item is reported
        // as handled, so the bar always updates its selection.
        switch (item.getItemId()) {
            case R.id.navigation_download:
                this.getBinding().mainViewPager.setCurrentItem(1);
                return true;
            case R.id.navigation_trending:
                this.getBinding().mainViewPager.setCurrentItem(2);
                return true;
            default:
                this.getBinding().mainViewPager.setCurrentItem(0);
                return true;
        }
    }

    public void onPause() {
        super.onPause();
        this.backCallBack.setEnabled(false);
    }

    public void onResume() {
        super.onResume();
        this.backCallBack.setEnabled(true);
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both steps need the binding inflated in onCreateView, so they run here.
        this.initView();
        this.observerData();
    }

    /**
     * These static entry points forward to the private handlers with the fragment passed
     * explicitly, so code outside this class can invoke them.
     */
    public static void onShareOrClipboardUrl(MainFragment fragment, String url) {
        handleShareOrClipboardUrl(fragment, url);
    }

    public static void onPlayVideoInfo(MainFragment fragment, PlayVideoInfo info) {
        handlePlayVideoInfo(fragment, info);
    }

    public static void onNavigateAction(MainFragment fragment, NavigateAction action) {
        handleNavigateAction(fragment, action);
    }

    public static void onRestoreCurrentPage(MainFragment fragment, MainFragmentBinding binding) {
        restoreCurrentPage(fragment, binding);
    }

}
