/*
 * Holds one share-target row. build stores the item in the data-bound layout and puts a click
 * listener on the row root. A click hands that item to the AppShareListener given at construction.
 */
package com.garterix.social.downloader.function.dialog.share.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.social.downloader.databinding.AppShareItemBinding;

import ke.AppShareListener;

import share.AppShareItem;

import kotlin.jvm.internal.Intrinsics;

import qd.AppShareClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppShareItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final AppShareListener listener;
    private final AppShareItemBinding viewBinding;

    public AppShareItemViewHolder(AppShareItemBinding appShareItemBinding, AppShareListener appShareListener) {
        // The root view is read before the null checks run, so a null binding fails here rather
        // than at the named check.
        super(appShareItemBinding.getRoot());
        Intrinsics.checkParameterIsNotNull(appShareItemBinding, "viewBinding");
        Intrinsics.checkParameterIsNotNull(appShareListener, "listener");
        this.viewBinding = appShareItemBinding;
        this.listener = appShareListener;
    }

    /**
     * The clicked view is ignored; only the item captured when build ran is passed to onShareData.
     */
    private static final void handleShareItemClick(AppShareItemViewHolder appShareItemViewHolder, AppShareItem appShareItem, View view) {
        Intrinsics.checkParameterIsNotNull(appShareItemViewHolder, "this$0");
        Intrinsics.checkParameterIsNotNull(appShareItem, "$data");
        appShareItemViewHolder.listener.onShareData(appShareItem);
    }

    /**
     * Runs on every bind and replaces the root's click listener each time, so a recycled row does
     * not report the item it showed before.
     */
    public final void build(AppShareItem appShareItem) {
        Intrinsics.checkParameterIsNotNull(appShareItem, "data");
        this.viewBinding.setAppShareItem(appShareItem);
        this.viewBinding.getRoot().setOnClickListener(new AppShareClickListener(this, appShareItem));
    }

    // Entry point for the click listener set in build()
    public static void onShareItemClick(AppShareItemViewHolder appShareItemViewHolder, AppShareItem appShareItem, View view) {
        handleShareItemClick(appShareItemViewHolder, appShareItem, view);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
