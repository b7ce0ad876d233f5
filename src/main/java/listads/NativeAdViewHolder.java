/*
 * A ViewHolder whose itemView is the container itself, so the ad view added to the container is
 * what the list shows.
 */
package listads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of an ad row: the frame the ad view is put in. */
public final class NativeAdViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewGroup container;

    public NativeAdViewHolder(ViewGroup container) {
        super(container);
        this.container = container;
    }
}
