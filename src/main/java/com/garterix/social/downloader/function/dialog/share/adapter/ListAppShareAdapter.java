/*
 * Shows share targets in a RecyclerView with two kinds of row. getItemViewType maps an item to 1
 * when its type is "show_more" and to 0 otherwise, onCreateViewHolder inflates the binding for
 * that kind, and onBindViewHolder chooses by the holder's class. Both holder kinds get the same
 * listener, and list updates are diffed with AppShareDiffUtil.
 */
package com.garterix.social.downloader.function.dialog.share.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.social.downloader.databinding.AppShareItemBinding;
import com.garterix.social.downloader.databinding.ShowMoreItemBinding;

import ke.AppShareListener;

import share.AppShareItem;

import kotlin.jvm.internal.Intrinsics;

import app.bindingadapter.ViewUtils;

public final class ListAppShareAdapter extends ListAdapter<AppShareItem, RecyclerView.ViewHolder> {
    private final AppShareListener listener;

    public ListAppShareAdapter(AppShareListener appShareListener) {
        super(new AppShareDiffUtil());
        Intrinsics.checkParameterIsNotNull(appShareListener, "listener");
        this.listener = appShareListener;
    }

    @Override
    public int getItemViewType(int i) {
        // For a list whose types are "mail" and "show_more", the view types are 0 and 1; the match
        // is exact and case-sensitive.
        return Intrinsics.areEqual((Object) ((AppShareItem) getItem(i)).type, (Object) "show_more") ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The show-more row takes no data from its item; only a regular row receives it.
        AppShareItem item = getItem(i);
        if (viewHolder instanceof AppShareItemViewHolder) {
            Intrinsics.checkExpressionValueIsNotNull(item, "item");
            ((AppShareItemViewHolder) viewHolder).build(item);
        } else if (viewHolder instanceof ShowMoreItemViewHolder) {
            ((ShowMoreItemViewHolder) viewHolder).build();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        RecyclerView.ViewHolder holder;
        // Any view type other than 0 builds a show-more row, so this branch must stay in step with
        // getItemViewType.
        if (i == 0) {
            AppShareItemBinding binding = AppShareItemBinding.inflate(ViewUtils.getLayoutInflater(viewGroup), viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "inflate(parent.getLayoutInflate(), parent, false)");
            holder = new AppShareItemViewHolder(binding, this.listener);
        } else {
            ShowMoreItemBinding binding = ShowMoreItemBinding.inflate(ViewUtils.getLayoutInflater(viewGroup), viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "inflate(parent.getLayoutInflate(), parent, false)");
            holder = new ShowMoreItemViewHolder(binding, this.listener);
        }
        return holder;
    }
}
