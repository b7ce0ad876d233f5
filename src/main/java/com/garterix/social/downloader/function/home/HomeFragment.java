/*
 * Hosts the home list and joins three view models: HomeViewModel owned by this fragment,
 * MainActivityViewModel from the activity, and MainFragmentViewModel shared through the
 * main_navigation back-stack entry, whose factory needs the activity model. onViewCreated wires
 * the list adapter and observes each LiveData with the view lifecycle, so the observers stop with
 * the view. Links handed over by MainFragmentViewModel are copied into the input and sent through
 * catchLink, which checks them before HomeViewModel.catcher runs. onResume points both download
 * interstitials at the current activity, and onDestroyView drops the binding and adapter.
 */
package com.garterix.social.downloader.function.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.activity.MainActivityViewModel;
import com.garterix.social.downloader.databinding.HomeFragmentBinding;
import com.garterix.social.downloader.function.BaseFragment;
import com.garterix.social.downloader.function.dialog.menu.SettingMoreDialog;
import com.garterix.social.downloader.function.home.adapter.ListVideoItemAdapter;
import com.garterix.social.downloader.function.main.ActivityFactorySupplier;
import com.garterix.social.downloader.function.main.ActivityStoreSupplier;
import com.garterix.social.downloader.function.main.BackStackEntryFactorySupplier;
import com.garterix.social.downloader.function.main.BackStackEntryStoreSupplier;
import com.garterix.social.downloader.function.main.BackStackEntrySupplier;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;
import com.garterix.social.downloader.function.main.MainFragmentViewModelFactory;

import java.lang.ref.WeakReference;

import ads.DownloadInterstitial;
import ads.HdDownloadInterstitial;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import services.AppServices;

/**
 * Home page: the list of the link header, the state row, the caught videos and the tutorial.
 * Shared or pasted links from the main screen land in the link field and are caught at once.
 */
public final class HomeFragment extends BaseFragment {
    /**
     * Set only between onCreateView and onDestroyView; any use outside that window finds null.
     */
    private HomeFragmentBinding _binding;
    private HomeViewModel homeViewModel;
    private ListVideoItemAdapter adapter;
    /**
     * Both delegates resolve on first getValue, so no view model is fetched in the constructor,
     * before the fragment is attached.
     */
    private final Lazy mainActivityViewModelDelegate;
    private final Lazy mainFragmentViewModelDelegate;

    public HomeFragment() {
        this.mainActivityViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
                new ActivityStoreSupplier(this), new ActivityFactorySupplier(this));
        // The same MainFragmentViewModel as the main screen's: kept by the main_navigation entry.
        Lazy backStackEntry = LazyKt.lazy(new BackStackEntrySupplier(this, R.id.main_navigation));
        // The factory lambda reads the activity model only when the shared fragment model is first
        // built.
        this.mainFragmentViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainFragmentViewModel.class),
                new BackStackEntryStoreSupplier(backStackEntry, null),
                new BackStackEntryFactorySupplier(
                        () -> new MainFragmentViewModelFactory(getMainActivityViewModel()), backStackEntry, null));
    }

    /**
     * Made on first call and then cached; ViewModelProvider(this) scopes it to this fragment, so
     * it outlives configuration changes but is not shared with the other pages.
     */
    public HomeViewModel getHomeViewModel() {
        if (homeViewModel == null) {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        return homeViewModel;
    }

    private MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel) mainActivityViewModelDelegate.getValue();
    }

    private MainFragmentViewModel getMainFragmentViewModel() {
        return (MainFragmentViewModel) mainFragmentViewModelDelegate.getValue();
    }

    /** Catches the link in the field: an empty or unsupported link only says so. */
    public void catchLink() {
        String link = getHomeViewModel().getInputText();
        // The empty check comes first, so an empty field shows the empty-link message rather than
        // the invalid-link one.
        if (link.length() == 0) {
            Toast.makeText(requireContext(), getString(R.string.home_fragment_no_empty_link), Toast.LENGTH_SHORT).show();
        } else if (!AppServices.Catcher.isValidLink(link)) {
            Toast.makeText(requireContext(), getString(R.string.home_fragment_link_exactly), Toast.LENGTH_SHORT).show();
        } else {
            getHomeViewModel().catcher(link);
        }
    }

    /** Opens the settings menu just under the bar. */
    public static void onMoreButtonClick(HomeFragment fragment, View view) {
        // A second tap while the menu is open finds it by tag and returns, so only one menu is
        // added at a time.
        if (fragment.getChildFragmentManager().findFragmentByTag("SettingMoreDialog") != null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Bundle args = new Bundle();
        // y is the button's bottom edge in window coordinates: a button at window y 80 that is 56
        // px high gives 136.
        args.putInt("y", location[1] + view.getHeight());
        SettingMoreDialog dialog = new SettingMoreDialog();
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "SettingMoreDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeViewModel viewModel = getHomeViewModel();
        MainFragmentViewModel mainViewModel = getMainFragmentViewModel();
        // A tapped resolution downloads that video in that resolution.
        adapter = new ListVideoItemAdapter(this, viewModel, mainViewModel,
                (v, resourceId, item) -> viewModel.download(resourceId, item));
        _binding.listRv.setAdapter(adapter);
        // The adapter observes the view lifecycle, so it hears that view's start, stop and destroy
        // events.
        getViewLifecycleOwner().getLifecycle().addObserver(adapter);
        _binding.moreButton.setOnClickListener(v -> onMoreButtonClick(this, v));

        viewModel.getHomeViewItems().observe(getViewLifecycleOwner(), items -> adapter.submitList(items));
        // Every emission runs the login check, whatever value need holds.
        viewModel.getNeedLogin().observe(getViewLifecycleOwner(), need ->
                AppServices.Catcher.checkLogin((AppCompatActivity) requireActivity(), new HomeLoginCallback(this)));
        viewModel.getShareVideo().observe(getViewLifecycleOwner(), mainViewModel::showShareDialogInfo);
        mainViewModel.getShareOrClipboardUrl().observe(getViewLifecycleOwner(), url -> {
            // A null or empty url is ignored; any other url replaces the input and is caught at
            // once, passing the same checks as a typed link.
            if (url != null && url.length() > 0) {
                viewModel.setInputFormClipboardOrIntent(url);
                catchLink();
            }
        });
        // A tapped download notification plays that download.
        mainViewModel.getShareClickedNotifyID().observe(getViewLifecycleOwner(), id ->
                mainViewModel.playVideo(viewModel.checkIdNotifyForPlayVideo(id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The download interstitials show over this activity; they load while home is shown.
        DownloadInterstitial.instance.setActivityRef(new WeakReference<>(requireActivity()));
        // Both hold the activity weakly, so it can still be collected once destroyed; each resume
        // refreshes the reference for a new activity instance.
        HdDownloadInterstitial.instance.setActivityRef(new WeakReference<>(requireActivity()));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so nothing touches the old view tree; the next onViewCreated makes
        // a new adapter.
        _binding = null;
        adapter = null;
        super.onDestroyView();
    }
}
