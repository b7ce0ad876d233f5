/*
 * Tells ListAdapter how to compare CatchMediaItem entries. Both checks return false, so no old
 * item ever matches a new one, and each submitted list treats every row as new.
 */
package com.garterix.social.downloader.function.dialog.catcher.adapter;

import androidx.recyclerview.widget.DiffUtil;

import media.CatchMediaItem;

public final class ResolutionItemDiffUtil extends DiffUtil.ItemCallback<CatchMediaItem> {

    @Override
    public boolean areContentsTheSame(CatchMediaItem oldItem, CatchMediaItem newItem) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(CatchMediaItem oldItem, CatchMediaItem newItem) {
        return false;
    }
}
