/*
 * Wraps a ListAdAdapter's items in ListItem rows and mixes in ad rows from the adapter's AdItems,
 * spaced by AdConfig. The first insertAds with ads on starts one Loader. When its ad arrives, the
 * Loader stores a renderer and resubmits the last items, so the rows can be rebuilt with that
 * renderer. A failed load sets needsReload, and resumeAds retries.
 */
package listads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.android.library.adintegrated.ui.recyclerview.ListAdAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import adsettings.AdsSettings;
import nativeads.AdContent;
import nativeads.AdRenderer;

/**
 * Puts the adapter's native ad rows among its items while ads are on. Ad rows show their loading
 * view until the ad of config.unitId has loaded; the list is then submitted again with the ad.
 */
public final class DefaultAdController<T> implements AdController<T> {
    private final ListAdAdapter<T, ?> adapter;
    private final AdConfig config;
    public final List<AdItem> nativeItems = new ArrayList<>();
    public Loader loader;
    /** Set when a load failed: resumeAds tries again. */
    public boolean needsReload;
    private AdRenderer renderer;
    private List<T> lastItems;

    public DefaultAdController(ListAdAdapter<T, ?> adapter, AdConfig config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public List<ListItem<T>> insertAds(List<T> items) {
        // Kept even when null, so a later ad load resubmits the latest list.
        lastItems = items;
        if (items == null) {
            return null;
        }
        List<ListItem<T>> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            rows.add(new ListItem<>(items.get(i), i, null, null));
        }
        // With ads off or no unit, every row is an item row and no loader starts.
        if (!AdsSettings.instance.enabled || config.unitId.isEmpty()) {
            return rows;
        }
        // The first call keeps the adapter's AdItems. Later calls only copy type across matching
        // indexes, so the existing AdItems and their inflated views are reused.
        List<AdItem> fresh = adapter.getRecycleAdItem(items);
        if (nativeItems.isEmpty()) {
            nativeItems.addAll(fresh);
        } else {
            for (int i = 0; i < fresh.size() && i < nativeItems.size(); i++) {
                nativeItems.get(i).type = fresh.get(i).type;
            }
        }
        // Created on the first call with ads on; later calls reuse it, and retries go through
        // resumeAds.
        if (loader == null) {
            loader = new Loader();
            loader.load();
        }
        // Ads go before the item at their position (after the last one past the end), keeping
        // at least adSpaceDistance items between two ads.
        int inserted = 0;
        // Starts at -adSpaceDistance so the first ad may sit at index 0.
        int lastItemIndex = -config.adSpaceDistance;
        for (AdItem ad : nativeItems) {
            // Example: 10 items, distance 3, ad positions 0, 1 and 20. First: max(0, 0) = 0.
            // Second: max(1, 3) = 3. Third: max(min(20, 10), 6) = 10, which places it after the
            // last item.
            int itemIndex = Math.max(Math.min(ad.position, items.size()), lastItemIndex + config.adSpaceDistance);
            // An ad pushed past the end by the spacing ends the loop, so it and all later ads are
            // left out. For example, lastItemIndex 9 with distance 3 gives 12 > 10.
            if (itemIndex > items.size()) {
                break;
            }
            // Inflated only once per AdItem and kept across calls.
            if (ad.adContent == null) {
                ad.adContent = new AdContent(LayoutInflater.from(ad.context).inflate(ad.layoutId, null, false));
            }
            // inserted shifts the index by the ad rows already added, because each add moves later
            // rows down. renderer is still null here until the ad has loaded.
            rows.add(itemIndex + inserted, new ListItem<>(null, -1, ad, renderer));
            inserted++;
            lastItemIndex = itemIndex;
        }
        return rows;
    }

    @Override
    public List<T> toItems(List<ListItem<T>> rows) {
        List<T> items = new ArrayList<>();
        for (ListItem<T> row : rows) {
            if (!isAdItem(row)) {
                items.add(row.item);
            }
        }
        return items;
    }

    @Override
    public boolean isAdItem(ListItem<T> row) {
        // In this class, only ad rows are built with position -1; item rows carry their index from
        // 0.
        return row.position < 0;
    }

    /** Loads the ad again if the last load failed. */
    public void resumeAds() {
        // Retries only after a failure, when a loader exists and no ad has arrived yet.
        if (needsReload && loader != null && renderer == null) {
            loader.load();
        }
    }

    /** Loads the native ad of the list once at a time; release stops its answer. */
    public final class Loader {
        private boolean released;

        void load() {
            // With no ad items there is no context for the request, so nothing loads and
            // needsReload stays unset.
            if (nativeItems.isEmpty()) {
                return;
            }
            new AdLoader.Builder(nativeItems.get(0).context, config.unitId)
                    .forNativeAd(ad -> {
                        // After release, a late ad is dropped and the adapter is not resubmitted.
                        if (released) return;
                        // Every ad row shares this one ad through the renderer.
                        renderer = content -> render(ad, content.view);
                        adapter.submitList(lastItems);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // Only flags the failure; the retry waits for resumeAds.
                            needsReload = true;
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }

        public void release() {
            released = true;
        }
    }

    private static View render(NativeAd ad, View view) {
        setText(view, R.id.ad_matrix_native_headline, ad.getHeadline());
        setText(view, R.id.ad_matrix_native_body, ad.getBody());
        setText(view, R.id.ad_matrix_native_call_to_action, ad.getCallToAction());
        return view;
    }

    private static void setText(View view, int id, String text) {
        View child = view.findViewById(id);
        // A view that is missing or is not a TextView is skipped, so a layout may leave out any of
        // the three texts.
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }
}
