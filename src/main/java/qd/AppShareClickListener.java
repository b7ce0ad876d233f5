/*
 * A click listener bound to one holder and one item when it is created. Each click calls the
 * static AppShareItemViewHolder.onShareItemClick with both and the clicked view, so a row bound to
 * another item needs a new listener.
 */
package qd;

import android.view.View;

import com.garterix.social.downloader.function.dialog.share.adapter.AppShareItemViewHolder;

import share.AppShareItem;

/** Click on one app row of the share dialog: hands the row's item to its holder. */
public final class AppShareClickListener implements View.OnClickListener {
    private final AppShareItemViewHolder holder;
    private final AppShareItem item;

    public AppShareClickListener(AppShareItemViewHolder holder, AppShareItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AppShareItemViewHolder.onShareItemClick(holder, item, view);
    }
}
