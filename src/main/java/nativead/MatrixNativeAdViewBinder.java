/*
 * Wraps a holder's root view in a NativeAdView and fills headline, body, call-to-action and icon
 * from the NativeAdContent, cast to NativeAdImpl. Each filled view is also set on the
 * NativeAdView, and setNativeAd attaches the ad before the wrapper is returned. Text comes from
 * calls on the impl's delegate; a RemoteException is logged and the view gets null text, so the
 * render still completes.
 */
package nativead;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adcontent.NativeAdContent;
import adcontent.NativeAdView;
import adcontent.NativeMediaView;

import adsinternal.NativeAdImpl;

import adsutil.AdLog;

import com.android.matrixad.ui.nativead.MatrixSponsoredView;

import nativeui.NativeAdRenderer;
import nativeui.NativeAdViewHolder;

public class MatrixNativeAdViewBinder implements NativeAdRenderer {
    public final NativeAdContent nativeAd;

    public MatrixNativeAdViewBinder(NativeAdContent nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public View render(NativeAdViewHolder holder) {
        Context context = holder.rootView.getContext();
        // addView would throw IllegalStateException for a view that still has a parent, so the
        // root is detached before being added to adView.
        if (holder.rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.rootView.getParent()).removeView(holder.rootView);
        }

        NativeAdView adView = new NativeAdView(context);
        adView.addView(holder.rootView);

        MatrixSponsoredView sponsoredView = holder.sponsoredView;
        if (sponsoredView != null) {
            sponsoredView.labelView.setVisibility(View.VISIBLE);
            sponsoredView.badgeView.setVisibility(View.GONE);
            sponsoredView.adChoicesContainer.removeAllViews();
        }
        // A new NativeMediaView is created on each render and placed both in the holder's media
        // slot and on the ad view.
        if (holder.mediaView != null) {
            NativeMediaView mediaView = new NativeMediaView(context);
            holder.mediaView.setMediaView(mediaView);
            adView.setMediaView(mediaView);
        }

        if (holder.headlineView != null) {
            // Assumes the content given to the constructor is a NativeAdImpl. Any other
            // NativeAdContent fails here with ClassCastException, and the body, call-to-action and
            // icon branches cast the same way.
            NativeAdImpl impl = (NativeAdImpl) nativeAd;
            String headline;
            try {
                headline = impl.delegate.getHeadline();
            } catch (RemoteException e) {
                AdLog.error("", e);
                headline = null;
            }
            holder.headlineView.setText(headline);
            adView.setHeadlineView(holder.headlineView);
        }

        if (holder.bodyView != null) {
            NativeAdImpl impl = (NativeAdImpl) nativeAd;
            String body;
            try {
                body = impl.delegate.getBody();
            } catch (RemoteException e) {
                AdLog.error("", e);
                body = null;
            }
            holder.bodyView.setText(body);
            adView.setBodyView(holder.bodyView);
        }

        if (holder.callToActionView != null) {
            NativeAdImpl impl = (NativeAdImpl) nativeAd;
            String callToAction = null;
            try {
                callToAction = impl.delegate.getCallToAction();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            holder.callToActionView.setText(callToAction);
            adView.setCallToActionView(holder.callToActionView);
        }

        if (holder.iconView != null) {
            NativeAdImpl impl = (NativeAdImpl) nativeAd;
            NativeAdContent.Image icon = impl.icon;
            // Fall back to the first image when the ad has no dedicated icon
            if (icon == null && impl.images != null && impl.images.size() > 0) {
                icon = impl.images.get(0);
            }

            // With no icon and no images the slot is hidden. Otherwise it is made visible again,
            // since an earlier render may have hidden it, and it gets a new FIT_CENTER ImageView
            // with the image's drawable. Example: with icon null and two images, images.get(0) is
            // used.
            if (icon == null) {
                holder.iconView.setVisibility(View.GONE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setImageDrawable(icon.getDrawable());
                holder.iconView.setMediaView(image);
                adView.setIconView(image);
            }
        }

        adView.setNativeAd(nativeAd);
        return adView;
    }
}
