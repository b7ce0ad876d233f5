/*
 * Holds the trailing show-more row of the share list. build puts a click listener on the row root,
 * and a click calls onShowMore on the AppShareListener given at construction. Unlike the regular
 * share row, it binds no item data.
 */
package com.garterix.social.downloader.function.dialog.share.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.social.downloader.databinding.ShowMoreItemBinding;

import ke.AppShareListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ad.callbacks.ShowMoreClickListener;

public final class ShowMoreItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final AppShareListener listener;
    private final ShowMoreItemBinding viewBinding;

    public ShowMoreItemViewHolder(ShowMoreItemBinding showMoreItemBinding, AppShareListener appShareListener) {
        // getRoot runs before the null checks, so a null binding fails here first.
        super(showMoreItemBinding.getRoot());
        Intrinsics.checkParameterIsNotNull(showMoreItemBinding, "viewBinding");
        Intrinsics.checkParameterIsNotNull(appShareListener, "listener");
        this.viewBinding = showMoreItemBinding;
        this.listener = appShareListener;
    }

    /**
     * The clicked view is ignored; only the holder's listener is used.
     */
    private static final void handleShowMoreClick(ShowMoreItemViewHolder showMoreItemViewHolder, View view) {
        Intrinsics.checkParameterIsNotNull(showMoreItemViewHolder, "this$0");
        showMoreItemViewHolder.listener.onShowMore();
    }

    /**
     * Sets a fresh listener on each bind, so a recycled root reports to this holder's listener.
     */
    public final void build() {
        this.viewBinding.getRoot().setOnClickListener(new ShowMoreClickListener(this));
    }

    // Entry point for the click listener set in build()
    public static void onShowMoreItemClick(ShowMoreItemViewHolder showMoreItemViewHolder, View view) {
        handleShowMoreClick(showMoreItemViewHolder, view);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
