/*
 * Supplies the diff rules for the share-target list: two items count as the same entry when their
 * type values are equal, and areContentsTheSame returns false for every pair, so each matched
 * entry is rebound.
 */
package com.garterix.social.downloader.function.dialog.share.adapter;

import androidx.recyclerview.widget.DiffUtil;

import share.AppShareItem;

import kotlin.jvm.internal.Intrinsics;

public final class AppShareDiffUtil extends DiffUtil.ItemCallback<AppShareItem> {
    @Override
    public boolean areContentsTheSame(AppShareItem appShareItem, AppShareItem appShareItem2) {
        Intrinsics.checkParameterIsNotNull(appShareItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(appShareItem2, "newItem");
        return false;
    }

    @Override
    public boolean areItemsTheSame(AppShareItem appShareItem, AppShareItem appShareItem2) {
        Intrinsics.checkParameterIsNotNull(appShareItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(appShareItem2, "newItem");
        // areEqual is null-safe, so two items whose type is null also count as the same entry.
        return Intrinsics.areEqual((Object) appShareItem.type, (Object) appShareItem2.type);
    }
}
