/*
 * Feeds CatchMediaItem rows to a RecyclerView. Each row gets a ResolutionItemViewHolder inflated
 * from ResolutionDialogItemBinding, and every holder shares the one listener given here. On bind,
 * the item at the position goes to the holder's build method, and ResolutionItemDiffUtil decides
 * how list updates are compared.
 */
package com.garterix.social.downloader.function.dialog.catcher.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.garterix.social.downloader.databinding.ResolutionDialogItemBinding;

import fe.ResolutionListener;

import media.CatchMediaItem;

import app.bindingadapter.ViewUtils;

public final class ListResolutionAdapter extends ListAdapter<CatchMediaItem, ResolutionItemViewHolder> {
    private final ResolutionListener listener;

    public ListResolutionAdapter(ResolutionListener resolutionListener) {
        super(new ResolutionItemDiffUtil());
        this.listener = resolutionListener;
    }

    @Override
    public void onBindViewHolder(ResolutionItemViewHolder resolutionItemViewHolder, int i) {
        CatchMediaItem item = getItem(i);
        resolutionItemViewHolder.build(item);
    }

    @Override
    public ResolutionItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ResolutionDialogItemBinding inflate = ResolutionDialogItemBinding.inflate(ViewUtils.getLayoutInflater(viewGroup), viewGroup, false);
        return new ResolutionItemViewHolder(inflate, this.listener);
    }
}
