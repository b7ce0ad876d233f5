/*
 * Shows the download list screen. The constructor sets up lazy view models at three scopes: this
 * fragment, the host activity and the main navigation graph's back stack entry. It also sets up a
 * lazy list adapter built from two of those view models. onCreateView inflates the data binding.
 * onViewCreated registers LiveData observers built with this fragment, attaches the adapter and
 * shows or hides the trigger-ad button. A true empty state loads a native ad into an empty
 * container when ads are enabled.
 */
package com.garterix.social.downloader.function.download;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;
import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.activity.MainActivityViewModel;
import com.garterix.social.downloader.databinding.DownloadFragmentBinding;
import com.garterix.social.downloader.function.BaseFragment;
import com.garterix.social.downloader.function.download.adapter.ListDownloadItemAdapter;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;
import com.garterix.social.downloader.function.main.MainFragmentViewModelFactory;
import com.garterix.social.downloader.ui.LineHorizontal;

import remoteconfig.AdUnitIds;

import g3.TriggerAd;

import kotlin.Lazy;

import java.util.List;

import k1.NativeAdContainer;

import ld.DownloadListObserver;

import nd.EmptyStateObserver;
import nd.ShareVideoObserver;

import kotlin.collections.CollectionsKt;

import adsettings.AdsSettings;

import q0.NativeAdConfig;
import q0.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.download.DownloadInfo;

import w0.NativeAdViewBuilder;

import kotlin.LazyKt;

public final class DownloadFragment extends BaseFragment {
    /**
     * Set in onCreateView; getBinding fails while this is null, so nothing may use the binding
     * before the view exists.
     */
    private DownloadFragmentBinding _binding;
    /**
     * Created on first read by DownloadAdapterProducer, which also resolves the download and
     * main-fragment view models.
     */
    private final Lazy downloadAdapterLazy;
    /**
     * Scoped to this fragment's own ViewModelStore and built with the fragment's default factory,
     * since no factory producer is passed.
     */
    private final Lazy downloadViewModelLazy;
    /**
     * Shared with the host activity through the activity's store and default factory.
     */
    private final Lazy mainActivityViewModelLazy;
    /**
     * Kept in the main navigation graph's back stack entry and built by
     * MainFragmentViewModelFactory, so it is shared beyond this fragment.
     */
    private final Lazy mainFragmentViewModelLazy;

    public DownloadFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // None of these lazies creates anything yet; each view model is made on its first read,
        // which must come after the fragment is attached.
        this.downloadViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DownloadViewModel.class), new OwnerViewModelStoreProducer(fragmentProducer), null);
        this.mainActivityViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelStoreProducer(this),
                new ActivityViewModelFactoryProducer(this));
        MainFragmentViewModelFactoryProducer factoryProducer = new MainFragmentViewModelFactoryProducer();
        // The main fragment view model is scoped to the main navigation graph
        Lazy backStackEntry = LazyKt.lazy(new BackStackEntryProducer(this, R.id.main_navigation));
        // The same backStackEntry lazy feeds both the store producer and the factory producer, so
        // the entry is looked up only once.
        BackStackEntryViewModelStoreProducer storeProducer = new BackStackEntryViewModelStoreProducer(backStackEntry, null);
        this.mainFragmentViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainFragmentViewModel.class), storeProducer,
                new BackStackEntryFactoryProducer(factoryProducer, backStackEntry, null));
        // Deferred because the adapter needs a context and two view models, none of which can be
        // had while the constructor runs.
        this.downloadAdapterLazy = LazyKt.lazy(new DownloadAdapterProducer());
    }

    private final DownloadFragmentBinding getBinding() {
        DownloadFragmentBinding downloadFragmentBinding = this._binding;
        // checkNotNull throws if this is called before onCreateView has assigned the binding.
        Intrinsics.checkNotNull(downloadFragmentBinding);
        return downloadFragmentBinding;
    }

    private final ListDownloadItemAdapter getDownloadAdapter() {
        return (ListDownloadItemAdapter) this.downloadAdapterLazy.getValue();
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) this.downloadViewModelLazy.getValue();
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel) this.mainActivityViewModelLazy.getValue();
    }

    private final MainFragmentViewModel getMainFragmentViewModel() {
        return (MainFragmentViewModel) this.mainFragmentViewModelLazy.getValue();
    }

    private final void initRecyclerView() {
        RecyclerView recyclerView = getBinding().listRv;
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // relaying itself out when items change.
        recyclerView.setHasFixedSize(true);
        FrameLayout frameLayout = getBinding().lineHorizontal;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.lineHorizontal");
        // LineHorizontal gets every scroll event of the list, together with the lineHorizontal
        // frame.
        recyclerView.addOnScrollListener(new LineHorizontal(frameLayout));
        recyclerView.setAdapter(getDownloadAdapter());
    }

    private final void observeData() {
        // All three observers are tied to the view lifecycle, so they are removed with the view
        // and are not piled up when the view is recreated.
        getDownloadViewModel().getShareVideo().observe(getViewLifecycleOwner(), new ShareVideoObserver(this));
        getDownloadViewModel().getEmpty().observe(getViewLifecycleOwner(), new EmptyStateObserver(this));
        getDownloadViewModel().getListDownload().observe(getViewLifecycleOwner(), new DownloadListObserver(this));
    }

    private static final void showShareDialog(DownloadFragment downloadFragment, DownloadInfo downloadInfo) {
        Intrinsics.checkParameterIsNotNull(downloadFragment, "this$0");
        // The share request is handed to the graph-scoped view model rather than shown from this
        // fragment.
        downloadFragment.getMainFragmentViewModel().showShareDialogInfo(downloadInfo);
    }

    private static final void submitDownloadList(DownloadFragment downloadFragment, List list) {
        Intrinsics.checkParameterIsNotNull(downloadFragment, "this$0");
        Intrinsics.checkExpressionValueIsNotNull(list, "downloadList");
        // An empty list is skipped, so the adapter keeps its previous rows; the separate empty
        // flag from getEmpty sets the binding state.
        if (!list.isEmpty()) {
            downloadFragment.getDownloadAdapter().submitList(list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this._binding = (DownloadFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.download_fragment, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The observers are registered before the adapter is set, but LiveData only delivers once
        // the view lifecycle is started, which happens after this method returns, so the adapter
        // is in place by the first delivery.
        observeData();
        initRecyclerView();
        ListDownloadItemAdapter downloadAdapter = getDownloadAdapter();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkParameterIsNotNull(downloadAdapter, "<this>");
        // The adapter observes the view lifecycle, so it follows the view rather than the
        // fragment.
        viewLifecycleOwner.getLifecycle().addObserver(downloadAdapter);
        View triggerBtn = getBinding().triggerBtn;
        Intrinsics.checkExpressionValueIsNotNull(triggerBtn, "binding.triggerBtn");
        TriggerAd triggerAd = TriggerAd.INSTANCE;
        // The button shows only when ads are enabled and triggerAd.ad is non-null; otherwise GONE
        // removes it from layout.
        if (AdsSettings.instance.enabled && triggerAd.ad != null) {
            triggerBtn.setVisibility(View.VISIBLE);
            View triggerIcon = triggerBtn.findViewById(R.id.trigger_ad_icon);
            if (triggerIcon != null) {
                // The background is animated only if it is an AnimationDrawable; any other
                // background, or a missing icon view, is left alone.
                Drawable background = triggerIcon.getBackground();
                AnimationDrawable animationDrawable;
                if (background instanceof AnimationDrawable) {
                    animationDrawable = (AnimationDrawable) background;
                } else {
                    animationDrawable = null;
                }
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }
            // TriggerAd.INSTANCE itself handles the click.
            triggerBtn.setOnClickListener(triggerAd);
        } else {
            triggerBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * These public static bridges let outside code reach the private handlers below, with the
     * fragment passed explicitly.
     */
    public static void onDownloadListChanged(DownloadFragment downloadFragment, List list) {
        submitDownloadList(downloadFragment, list);
    }

    public static void onEmptyStateChanged(DownloadFragment downloadFragment, Boolean bool) {
        updateEmptyState(downloadFragment, bool);
    }

    public static void onShareVideoChanged(DownloadFragment downloadFragment, DownloadInfo downloadInfo) {
        showShareDialog(downloadFragment, downloadInfo);
    }

    private static final void updateEmptyState(DownloadFragment downloadFragment, Boolean bool) {
        Intrinsics.checkParameterIsNotNull(downloadFragment, "this$0");
        // The state is set before the null check, so a null flag reaches the binding first and
        // then throws at the check.
        downloadFragment.getBinding().setState(bool);
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        // Only a true flag touches the ad container; a false flag leaves the container's contents
        // as they are.
        if (bool.booleanValue()) {
            ViewGroup viewGroup = downloadFragment.getBinding().nativeEmpty;
            Intrinsics.checkExpressionValueIsNotNull(viewGroup, "binding.nativeEmpty");
            Intrinsics.checkParameterIsNotNull(viewGroup, "<this>");
            // The native ad is only loaded once into the empty state container
            if (viewGroup.getChildCount() == 0) {
                // Inflated without attaching: this layout goes to the builder as the ad's content
                // view, and the container is what joins the view tree.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_download_empty, viewGroup, false);
                NativeAdViewBuilder nativeAdViewBuilder = new NativeAdViewBuilder(inflate, null);
                View findViewById = inflate.findViewById(R.id.ad_matrix_native_icon);
                if (findViewById != null) {
                    nativeAdViewBuilder.mediaView = (MatrixMediaView) findViewById;
                }
                View findViewById2 = inflate.findViewById(R.id.ad_matrix_native_headline);
                if (findViewById != null) {
                    nativeAdViewBuilder.headlineView = (TextView) findViewById2;
                }
                View findViewById3 = inflate.findViewById(R.id.ad_matrix_native_body);
                if (findViewById3 != null) {
                    nativeAdViewBuilder.bodyView = (TextView) findViewById3;
                }
                View findViewById4 = inflate.findViewById(R.id.ad_matrix_native_call_to_action);
                if (findViewById3 != null) {
                    nativeAdViewBuilder.ctaView = (Button) findViewById4;
                }
                View findViewById5 = inflate.findViewById(R.id.ad_matrix_native_media_container);
                if (findViewById3 != null) {
                    nativeAdViewBuilder.mediaContainer = (MatrixMediaView) findViewById5;
                }
                View findViewById6 = inflate.findViewById(R.id.ad_matrix_native_sponsored_layout);
                if (findViewById6 != null) {
                    nativeAdViewBuilder.sponsoredView = (MatrixSponsoredView) findViewById6;
                }
                // The unit id is read from AdUnitIds under a fixed key and becomes the container's
                // only ad unit.
                String adUnit = AdUnitIds.getString("snapsave_native_download_ad_unit");
                int iconsFlag = NativeAdConfig.iconsFlag;
                viewGroup.removeAllViews();
                // With ads disabled nothing is added, so the child count stays zero and the next
                // true state repeats the inflation.
                if (AdsSettings.instance.enabled) {
                    NativeAdContainer nativeAdContainer = new NativeAdContainer(viewGroup.getContext());
                    nativeAdContainer.setAdUnits(CollectionsKt.listOf(adUnit));
                    nativeAdContainer.setAutoRefreshInSecond(0);
                    nativeAdContainer.setNativeContentView(nativeAdViewBuilder);
                    nativeAdContainer.setAdListener(new NativeAdListener(true, nativeAdContainer));
                    nativeAdContainer.load();
                    viewGroup.addView(nativeAdContainer);
                }
            }
        }
    }

    /**
     * Builds the list adapter from the context and from the download and main-fragment view
     * models. Reading both view models here means the first adapter access also creates them, so
     * that access needs an attached fragment and the main graph entry on the back stack.
     */
    private final class DownloadAdapterProducer extends Lambda implements Function0 {
        public DownloadAdapterProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // requireContext throws IllegalStateException if the fragment is not attached.
            Context requireContext = DownloadFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            return new ListDownloadItemAdapter(requireContext, DownloadFragment.this.getDownloadViewModel(), DownloadFragment.this.getMainFragmentViewModel());
        }
    }

    /**
     * Produces the factory for the graph-scoped view model. The factory reads the activity-scoped
     * view model, so that one is created first whenever the factory is requested.
     */
    private final class MainFragmentViewModelFactoryProducer extends Lambda implements Function0 {
        public MainFragmentViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MainFragmentViewModelFactory(DownloadFragment.this.getMainActivityViewModel());
        }
    }
}
