/*
 * Tells RecyclerView's DiffUtil how home list items relate across updates. Headers match headers
 * and footers match footers. Model items match by the id that AdItemUtilsKt derives, and anything
 * else falls back to equals. Contents are never reported equal, so DiffUtil asks for a change
 * payload on every matched pair and hands the int returned here to the adapter with the change.
 */
package com.garterix.social.downloader.function.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.ads.loader.AdItemUtilsKt;

import media.CatchInfo;

import kotlin.jvm.internal.Intrinsics;

import app.download.DownloadInfo;

import se.CatchVideoInfo;

public final class CatchVideoInfoDiffUtil extends DiffUtil.ItemCallback<CatchVideoInfo> {
    @Override
    public boolean areItemsTheSame(CatchVideoInfo oldItem, CatchVideoInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((newItem instanceof CatchVideoInfo.Header) && (oldItem instanceof CatchVideoInfo.Header)) {
            return true;
        }
        if ((newItem instanceof CatchVideoInfo.Footer) && (oldItem instanceof CatchVideoInfo.Footer)) {
            return true;
        }
        if ((newItem instanceof CatchVideoInfo.CatchVideoInfoModel) && (oldItem instanceof CatchVideoInfo.CatchVideoInfoModel)) {
            // Two model items are the same entry when their derived ids are equal, even if their
            // download or catch data differ.
            return Intrinsics.areEqual(AdItemUtilsKt.id((CatchVideoInfo.CatchVideoInfoModel) oldItem), AdItemUtilsKt.id((CatchVideoInfo.CatchVideoInfoModel) newItem));
        }
        // Remaining pairs, such as State items or pairs of mixed types, count as the same only
        // when equal by equals().
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(CatchVideoInfo oldItem, CatchVideoInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((newItem instanceof CatchVideoInfo.CatchVideoInfoModel) && (oldItem instanceof CatchVideoInfo.CatchVideoInfoModel)) {
            CatchVideoInfo.CatchVideoInfoModel newModel = (CatchVideoInfo.CatchVideoInfoModel) newItem;
            CatchVideoInfo.CatchVideoInfoModel oldModel = (CatchVideoInfo.CatchVideoInfoModel) oldItem;
            // A differing id gives 115, the same value as the catch-only case below.
            if (!Intrinsics.areEqual(AdItemUtilsKt.id(newModel), AdItemUtilsKt.id(oldModel))) {
                return 115;
            }
            DownloadInfo newDownloadInfo = newModel.downloadInfo;
            DownloadInfo oldDownloadInfo = oldModel.downloadInfo;
            CatchInfo oldCatchInfo = oldModel.catchInfo;
            CatchInfo newCatchInfo = newModel.catchInfo;
            // With download info on both sides, a changed download state (113) is checked before a
            // changed progress percent (112). For example, an equal state with percent going from
            // 40 to 55 gives 112; equal state and percent fall through.
            if (newDownloadInfo != null && oldDownloadInfo != null) {
                if (newDownloadInfo.state != oldDownloadInfo.state) {
                    return 113;
                }
                if (newDownloadInfo.progressInfo.percent != oldDownloadInfo.progressInfo.percent) {
                    return 112;
                }
            }
            // Both sides only caught, with no download info yet, gives 115.
            if (newCatchInfo != null && oldCatchInfo != null && newDownloadInfo == null && oldDownloadInfo == null) {
                return 115;
            }
            // A catch entry and a download entry for the same resource (catch videoId equal to
            // download resourceId) give 114, checked in both directions.
            if (newCatchInfo != null && oldDownloadInfo != null && Intrinsics.areEqual(newCatchInfo.videoId, oldDownloadInfo.resource.resourceId)) {
                return 114;
            }
            if (oldCatchInfo != null && newDownloadInfo != null && Intrinsics.areEqual(oldCatchInfo.videoId, newDownloadInfo.resource.resourceId)) {
                return 114;
            }
        }
        // Header pairs give 116 and footer pairs give 118, whatever their content.
        if ((newItem instanceof CatchVideoInfo.Header) && (oldItem instanceof CatchVideoInfo.Header)) {
            return 116;
        }
        if ((newItem instanceof CatchVideoInfo.Footer) && (oldItem instanceof CatchVideoInfo.Footer)) {
            return 118;
        }
        // State items give 115 only when their state values match; differing states fall through
        // to null, which DiffUtil passes as no payload, so the item gets a full rebind.
        if ((newItem instanceof CatchVideoInfo.State) && (oldItem instanceof CatchVideoInfo.State) && ((CatchVideoInfo.State) newItem).state == ((CatchVideoInfo.State) oldItem).state) {
            return 115;
        }
        // Model pairs where nothing above differs, such as unchanged state and percent with no id
        // link between catch and download, also end here with null.
        return null;
    }

    @Override
    public boolean areContentsTheSame(CatchVideoInfo oldItem, CatchVideoInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Always false, so every pair judged the same is treated as changed and goes through
        // getChangePayload.
        return false;
    }
}
