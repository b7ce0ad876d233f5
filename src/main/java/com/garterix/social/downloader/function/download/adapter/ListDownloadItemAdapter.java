/*
 * Shows DownloadListItem rows in a ListAdapter, which works out changes between submitted lists
 * with DiffCallback off the main thread. There are two kinds of row. A header row carries only its
 * ItemType, and a normal row carries a DownloadInfo. Normal holders also get both view models so
 * they can act on their download. DiffCallback decides which rows stay the same item and which
 * need binding again.
 */
package com.garterix.social.downloader.function.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.databinding.DownloadHeaderItemBinding;
import com.garterix.social.downloader.databinding.DownloadNormalItemBinding;
import com.garterix.social.downloader.function.download.DownloadViewModel;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;

import app.download.DownloadInfo;
import kotlin.jvm.internal.Intrinsics;
import se.DownloadListItem;
import se.ItemType;

/**
 * The downloads tab's list: a header ("Downloading", "Downloaded") over each group, then its
 * downloads (NormalItemViewHolder). It follows the tab's view lifecycle.
 */
public final class ListDownloadItemAdapter extends ListAdapter<DownloadListItem, RecyclerView.ViewHolder> implements LifecycleObserver {
    /**
     * These are view type ids. Every ItemType other than NORMAL, both header kinds included, maps
     * to TYPE_HEADER.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    private final LayoutInflater inflater;
    private final DownloadViewModel viewModel;
    private final MainFragmentViewModel mainViewModel;

    public ListDownloadItemAdapter(Context context, DownloadViewModel viewModel, MainFragmentViewModel mainViewModel) {
        super(new DiffCallback());
        this.inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: DOWNLOADING_HEADER gives 0 and NORMAL gives 1.
        return getItem(position).getType() == ItemType.NORMAL ? TYPE_NORMAL : TYPE_HEADER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new NormalItemViewHolder(DownloadNormalItemBinding.inflate(inflater, parent, false), viewModel, mainViewModel);
        }
        return new HeaderItemViewHolder(DownloadHeaderItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadListItem item = getItem(position);
        // The holder's class, not the item, picks the binding. The two agree because both follow
        // getItemViewType.
        if (holder instanceof NormalItemViewHolder) {
            ((NormalItemViewHolder) holder).build(item.getDownloadInfo());
        } else {
            ((HeaderItemViewHolder) holder).build(item.getType());
        }
    }

    static final class HeaderItemViewHolder extends RecyclerView.ViewHolder {
        private final DownloadHeaderItemBinding binding;

        HeaderItemViewHolder(DownloadHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void build(ItemType type) {
            // Any type other than DOWNLOADING_HEADER shows the downloaded label.
            binding.typeTxt.setText(type == ItemType.DOWNLOADING_HEADER
                    ? R.string.home_fragment_downloading : R.string.label_downloaded);
        }
    }

    /** Rows match by header kind or download id; a download's row changes with its state, progress or file. */
    static final class DiffCallback extends DiffUtil.ItemCallback<DownloadListItem> {
        @Override
        public boolean areItemsTheSame(@NonNull DownloadListItem oldItem, @NonNull DownloadListItem newItem) {
            DownloadInfo a = oldItem.getDownloadInfo();
            DownloadInfo b = newItem.getDownloadInfo();
            // Headers have no DownloadInfo. Two rows without one match only when their types
            // match, so the two headers stay distinct rows, and a header never matches a download.
            if (a == null || b == null) {
                return a == b && oldItem.getType() == newItem.getType();
            }
            // Downloads match by id alone. A download whose state changes therefore stays one row
            // and moves between the groups instead of being removed and added.
            return a.id == b.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadListItem oldItem, @NonNull DownloadListItem newItem) {
            DownloadInfo a = oldItem.getDownloadInfo();
            DownloadInfo b = newItem.getDownloadInfo();
            if (a == null || b == null) {
                // Two headers judged the same item share a type, and their text depends only on
                // that type.
                return a == b;
            }
            // Intrinsics.areEqual is a null-aware equals. A change in progress alone makes the
            // contents differ, so the row is bound again. Fields not compared here do not cause a
            // rebind.
            return a.state == b.state
                    && Intrinsics.areEqual(a.progressInfo, b.progressInfo)
                    && Intrinsics.areEqual(a.output, b.output);
        }
    }
}
