/*
 * Hosts a browser child fragment and keeps catch listeners told about download progress.
 * onCreateView inflates the binding, and onViewCreated starts observing the download manager's
 * list for the lifetime of the view and adds the browser child to its container. Each time the
 * list changes, every download's resource id and mapped state are pushed to all listeners in the
 * shared holder. The same step installs DownloadStateResolver so a state can also be looked up on
 * demand by id. The binding exists only between onCreateView and onDestroyView.
 */
package com.garterix.social.downloader.function.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.allvideodownloader.snapsave.videohd4k.R;
import b1.DownloadStateMapper;
import com.garterix.social.catcher.DownloadState;
import com.garterix.social.catcher.facebook.screen.browser.FacebookBrowserFragment;
import com.garterix.social.downloader.databinding.BrowserFragmentBinding;
import com.garterix.social.downloader.function.BaseFragment;

import kotlin.Unit;

import app.cache.DownloadManager2;
import app.cache.DownloadManagerHolder;

import kotlin.jvm.functions.Function2;

import catching.CatchListenerHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.download.DownloadInfo;

import services.AppServices;

public final class BrowserFragment extends BaseFragment {
    /**
     * Kept in a field so the same instance can be removed and re-added when the view is recreated.
     */
    private final Observer<List<DownloadInfo>> observerDownloadState = list -> observerDownloadState$lambda_1(list);
    private BrowserFragmentBinding _binding;
    private BrowserFragmentBinding getBinding() {
        // Throws NullPointerException if used before onCreateView or after onDestroyView.
        return Objects.requireNonNull(_binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view tree.
        _binding = null;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.observerData();
        // After recreation the child fragment manager restores the existing child, and this check
        // keeps a second one from being added.
        if (getChildFragmentManager().findFragmentById(R.id.browser_container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.browser_container, new FacebookBrowserFragment()).commit();
        }

    }

    private void observerData() {
        DownloadManager2 manager = DownloadManagerHolder.downloadManager;

        LiveData<List<DownloadInfo>> downloadList = manager.getDownloadList();
        // LiveData throws if the same observer is added with a different lifecycle owner, so
        // removing it first lets each new view lifecycle owner observe again. Observation ends on
        // its own at onDestroyView.
        downloadList.removeObserver(this.observerDownloadState);
        downloadList.observe(this.getViewLifecycleOwner(), this.observerDownloadState);
        // A static shared slot, overwritten with the same singleton on each call.
        AppServices.catchListenerHolder.catchStateResolver = DownloadStateResolver.INSTANCE;
    }

    // Forwards the state of every download to all registered catch listeners.
    private static final void observerDownloadState$lambda_1(List<DownloadInfo> downloadList) {
        // An empty list does nothing; a list with ids "a" and "b" calls each listener twice, once
        // per id.
        for (DownloadInfo info : downloadList) {
            CatchListenerHolder holder = AppServices.catchListenerHolder;
            String videoId = info.resource.resourceId;
            DownloadState state = DownloadStateMapper.toCatchState(info.state);
            // Holding the list's monitor keeps code that synchronizes on the same list from
            // changing it mid-iteration; listeners run while it is held.
            synchronized (holder.listeners) {
                Iterator<Function2<String, DownloadState, Unit>> iterator = holder.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().invoke(videoId, state);
                }
            }
        }

    }

    @Override
    public  View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = (BrowserFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.browser_fragment, container, false);
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

}
