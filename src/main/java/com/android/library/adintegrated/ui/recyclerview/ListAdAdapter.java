/*
 * RecyclerView adapter that mixes ads into a caller's item list. submitList passes the items
 * through the ad controller's insertAds, and an AsyncListDiffer holds the resulting ListItem
 * wrappers and sends the updates. Each wrapper is either an ad or a content item whose position
 * field is its index in the caller's list. View typing, binding and holder creation branch on that
 * difference, so subclasses only ever see content items and their own positions. One lazily built
 * controller is shared by every method, and lifecycle callbacks resume its ads and release its
 * loader.
 */
package com.android.library.adintegrated.ui.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;

import java.util.List;

import listads.AdConfig;
import listads.AdController;
import listads.AdItem;
import listads.DefaultAdController;
import listads.ListItem;
import listads.NativeAdViewHolder;
import nativeads.AdContent;
import nativeads.AdRenderer;

public abstract class ListAdAdapter<T, VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {

  /**
   * Holds the list that is actually displayed: getItemCount and every bind read its wrappers, not
   * the caller's items.
   */
  public final AsyncListDiffer<ListItem<T>> mDiffer;
  private final AsyncListDiffer.ListListener<ListItem<T>> mListener =
      new AsyncListDiffer.ListListener<ListItem<T>>() {
        @Override
        public void onCurrentListChanged(
            @NonNull List<ListItem<T>> oldList, @NonNull List<ListItem<T>> newList) {
          onCurrentAdListChanged(oldList, newList);
        }
      };
  private AdController<T> adController;
  public boolean isResumed = false;

  public ListAdAdapter(@NonNull final DiffUtil.ItemCallback<T> callback) {
    DiffUtil.ItemCallback<ListItem<T>> itemCallback =
        new DiffUtil.ItemCallback<ListItem<T>>() {
          @Override
          public boolean areItemsTheSame(
              @NonNull ListItem<T> oldItem, @NonNull ListItem<T> newItem) {
            // When both wrappers hold content items, identity is decided by the caller's callback
            // on the unwrapped values.
            if (oldItem.position > -1 && newItem.position > -1) {
              return callback.areItemsTheSame(oldItem.item, newItem.item);
            }

            // Otherwise two entries match only when both are ads with equal ids, so an ad never
            // matches a content item.
            return oldItem.ad != null && newItem.ad != null && oldItem.ad.id == newItem.ad.id;
          }

          @Override
          public boolean areContentsTheSame(
              @NonNull ListItem<T> oldItem, @NonNull ListItem<T> newItem) {
            if (oldItem.position > -1 && newItem.position > -1) {
              return callback.areContentsTheSame(oldItem.item, newItem.item);
            }

            // Ads count as unchanged only while the same renderer instance is attached, so a
            // renderer change rebinds the ad row.
            return oldItem.ad != null && newItem.ad != null && oldItem.renderer == newItem.renderer;
          }

          @Nullable
          @Override
          public Object getChangePayload(@NonNull ListItem<T> oldItem, @NonNull ListItem<T> newItem) {
            if (oldItem.position > -1 && newItem.position > -1) {
              return callback.getChangePayload(oldItem.item, newItem.item);
            }

            // Ads get no payload, so a changed ad row gets a full bind.
            return null;
          }
        };

    mDiffer = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder<>(itemCallback).build());
    mDiffer.addListListener(mListener);
  }

  /**
   * The controller is built on first use rather than in the constructor, so the subclass's
   * getRecycleAdConfig runs only after the subclass exists. Later calls reuse the same instance.
   */
  private AdController<T> getAdController() {
    if (adController == null) {
      adController = new DefaultAdController<>(this, getRecycleAdConfig());
    }
    return adController;
  }

  private ListItem<T> getAdItem(int position) {
    return mDiffer.getCurrentList().get(position);
  }

  /**
   * Override to observe diff commits. Both lists arrive converted to plain items by the
   * controller's toItems, not as wrappers.
   */
  public void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList) {
  }

  private void onCurrentAdListChanged(@NonNull List<ListItem<T>> previousList, @NonNull List<ListItem<T>> currentList) {
    onCurrentListChanged(((DefaultAdController) getAdController()).toItems(previousList), ((DefaultAdController) getAdController()).toItems(currentList));
  }

  @NonNull
  public List<T> getCurrentList() {
    return ((DefaultAdController) getAdController()).toItems(mDiffer.getCurrentList());
  }

  public abstract void onBindItemViewHolder(@NonNull VH holder, int position);

  public abstract VH onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType);

  public void submitList(@Nullable List<T> items) {
    mDiffer.submitList(((DefaultAdController) getAdController()).insertAds(items));
  }

  public void submitList(@Nullable List<T> items, @Nullable Runnable commitCallback) {
    mDiffer.submitList(((DefaultAdController) getAdController()).insertAds(items), commitCallback);
  }

  /**
   * Scans the wrappers in order for the one whose position in the caller's list matches, and
   * returns null when none does.
   */
  public T getItem(int position) {
    // Called only to make sure the controller exists; the result is unused.
    getAdController();
    for (ListItem<T> item : mDiffer.getCurrentList()) {
      if (item.position == position) {
        return item.item;
      }
    }
    return null;
  }

  @Override
  public int getItemCount() {
    return mDiffer.getCurrentList().size();
  }

  @Override
  public final int getItemViewType(int position) {
    ListItem<T> item = getAdItem(position);
    // Ad entries report their ad's view type, or 0 if the wrapper has no ad. Content entries defer
    // to getItemViewHolderType with their position in the caller's list.
    if (((DefaultAdController) getAdController()).isAdItem(item)) {
      AdItem nativeAdItem = item.ad;
      return nativeAdItem != null ? nativeAdItem.viewType : 0;
    }

    return getItemViewHolderType(mDiffer.getCurrentList().get(position).position);
  }

  /**
   * Returns the single type 0 for content rows by default. Overrides must keep their values
   * distinct from ad view types, because onCreateViewHolder checks those first and inflates them
   * as layout ids.
   */
  public int getItemViewHolderType(int position) {
    return 0;
  }

  /**
   * Scans the controller's native ad items in order; a match sends holder creation down the ad
   * path.
   */
  public boolean isNativeViewType(int viewType) {
    for (AdItem nativeAdItem : ((DefaultAdController<T>) getAdController()).nativeItems) {
      if (nativeAdItem.viewType == viewType) {
        return true;
      }
    }
    return false;
  }

  /**
   * Partial-bind hook. By default it ignores the payloads and does a full content bind.
   */
  public void onBindItemViewHolder(
      @NonNull VH holder, int position, @NonNull List<Object> payloads) {
    onBindItemViewHolder(holder, position);
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
    // A non-empty payload list means a partial update, which only content rows receive; ad rows
    // are left unchanged.
    if (!payloads.isEmpty()) {
      ListItem<T> item = getAdItem(position);
      if (!((DefaultAdController) getAdController()).isAdItem(item)) {
        onBindItemViewHolder((VH) holder, mDiffer.getCurrentList().get(position).position, payloads);
      }
    } else {
      onBindViewHolder(holder, position);
    }
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ListItem<T> item = getAdItem(position);
    if (((DefaultAdController) getAdController()).isAdItem(getAdItem(position))) {
      if (holder instanceof NativeAdViewHolder) {
        NativeAdViewHolder nativeHolder = (NativeAdViewHolder) holder;
        // The holder may be recycled from another ad, so its previous view is removed first.
        nativeHolder.container.removeAllViews();
        AdItem nativeAdItem = item.ad;
        if (nativeAdItem != null) {
          AdContent nativeAd = nativeAdItem.adContent;
          View matrix_native_loading = nativeAd.view.findViewById(R.id.ad_matrix_native_loading);
          View ad_matrix_native = nativeAd.view.findViewById(R.id.ad_matrix_native);
          View itemView;
          AdRenderer renderer = item.renderer;
          // With no renderer yet, the ad's own view is shown in its loading state. Its native area
          // is made invisible, so it still takes up space.
          if (renderer != null) {
            matrix_native_loading.setVisibility(View.GONE);
            ad_matrix_native.setVisibility(View.VISIBLE);
            itemView = renderer.render(nativeAd);
          } else {
            matrix_native_loading.setVisibility(View.VISIBLE);
            ad_matrix_native.setVisibility(View.INVISIBLE);
            itemView = nativeAd.view;
          }
          // A view can have only one parent, so it is detached from any row that held it before it
          // is added here.
          if (itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
          }

          // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the full width and the
          // height of its content.
          nativeHolder.container.addView(itemView, new ViewGroup.LayoutParams(-1, -2));
          nativeHolder.container.setVisibility(View.VISIBLE);
        } else {
          nativeHolder.container.setVisibility(View.GONE);
        }
      }
    } else {
      onBindItemViewHolder((VH) holder, mDiffer.getCurrentList().get(position).position);
    }
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    return isNativeViewType(viewType)
        ? new NativeAdViewHolder<>(
            (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false))
        : onCreateItemViewHolder(parent, viewType);
  }


  /**
   * Supplies the controller's configuration, which is read once when the controller is first
   * built.
   */
  public abstract AdConfig getRecycleAdConfig();
  public abstract List<AdItem> getRecycleAdItem(List<T> items);

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    isResumed = false;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    // On each resume the controller's ads are resumed and its needsReload flag is cleared.
    isResumed = true;
    ((DefaultAdController) getAdController()).resumeAds();
    ((DefaultAdController) getAdController()).needsReload = false;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    // Releases the controller's loader when one exists, first building the controller if it was
    // never created.
    if (((DefaultAdController) getAdController()).loader != null) {
      ((DefaultAdController) getAdController()).loader.release();
    }
  }
}
