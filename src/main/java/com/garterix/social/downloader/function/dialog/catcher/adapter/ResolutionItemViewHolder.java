/*
 * Shows one CatchMediaItem in a ResolutionDialogItemBinding row and reports a tap on that row to
 * the ResolutionListener as a download request. The holder keeps its binding and listener for its
 * whole lifetime, while the shown item changes on each call to build.
 */
package com.garterix.social.downloader.function.dialog.catcher.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.social.downloader.databinding.ResolutionDialogItemBinding;

import fe.ResolutionListener;

import media.CatchMediaItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResolutionItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final ResolutionDialogItemBinding viewBinding;
    private final ResolutionListener listener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ResolutionItemViewHolder(ResolutionDialogItemBinding viewBinding, ResolutionListener listener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.listener = listener;
    }

    /**
     * Reads the listener only when the tap happens and passes the item that was captured at the
     * last build.
     */
    private static void onRootClicked(ResolutionItemViewHolder resolutionItemViewHolder, CatchMediaItem catchMediaItem, View view) {
        resolutionItemViewHolder.listener.onDownloadClicked(catchMediaItem);
    }

    public final void build(CatchMediaItem catchMediaItem) {
        this.viewBinding.setVideoResolution(catchMediaItem);
        // Each build replaces the click listener, so a recycled row reports the item it shows now,
        // not an earlier one.
        this.viewBinding.getRoot().setOnClickListener(view -> onRootClicked(this, catchMediaItem, view));
    }
}
