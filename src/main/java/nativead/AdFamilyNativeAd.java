/*
 * Fills the views of a NativeAdViewHolder from an AdFamilyContent's icon URL, main image URL,
 * headline, body and call-to-action, and returns the holder's own root view without wrapping it.
 * Any view the holder leaves null is skipped, and one shared listener sends taps on the root or
 * the call-to-action to content.handleClick.
 */
package nativead;

import android.view.View;
import android.view.ViewGroup;

import com.android.library.adfamily.loader.AdFamilyContent;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;

import nativeui.NativeAdRenderer;
import nativeui.NativeAdViewHolder;

public class AdFamilyNativeAd implements NativeAdRenderer {
    public final AdFamilyContent content;

    public AdFamilyNativeAd(AdFamilyContent content) {
        this.content = content;
    }

    @Override
    public View render(NativeAdViewHolder holder) {
        // A view can have only one parent, so the root is detached from any earlier container
        // first; the caller can then add the returned view elsewhere.
        if (holder.rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.rootView.getParent()).removeView(holder.rootView);
        }

        MatrixSponsoredView sponsoredView = holder.sponsoredView;
        if (sponsoredView != null) {
            // The label is shown, the badge is hidden and the ad-choices container is emptied, so
            // no children from an earlier bind of this holder remain.
            sponsoredView.labelView.setVisibility(View.VISIBLE);
            sponsoredView.badgeView.setVisibility(View.GONE);
            sponsoredView.adChoicesContainer.removeAllViews();
        }

        if (holder.iconView != null) {
            holder.iconView.setMediaUrl(content.iconUrl);
        }

        if (holder.mediaView != null) {
            holder.mediaView.setMediaUrl(content.mainImageUrl);
        }

        if (holder.headlineView != null) {
            holder.headlineView.setText(content.headline);
        }

        if (holder.bodyView != null) {
            holder.bodyView.setText(content.body);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.handleClick(holder.rootView.getContext());
            }
        };

        if (holder.callToActionView != null) {
            holder.callToActionView.setText(content.callToAction);
            holder.callToActionView.setOnClickListener(onClickListener);
        }

        holder.rootView.setOnClickListener(onClickListener);

        return holder.rootView;
    }
}
