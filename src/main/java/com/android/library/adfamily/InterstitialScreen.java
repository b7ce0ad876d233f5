/*
 * Fills the interstitial layout from the AdFamilyContent parcelled into the container activity's
 * "bundle" extra, and wires its two controls. The call-to-action posts CLICKED and then opens the
 * content's link; the close button finishes the activity. init reads everything from the
 * container's intent, so ScreenController must have been given that activity. The close button
 * starts invisible and appears after the bundle's "extra_duration" seconds.
 */
package com.android.library.adfamily;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.adfamily.loader.AdFamilyContent;

import ads.config.ScreenController;
import app.media.ImageLoader;
import registry.AdFamilyEvents;

/**
 * The ad family's full-screen ad: one content of "extra_interstitial_content", whose close button
 * shows once "extra_duration" seconds have passed. A click on the ad opens its link.
 */
public class InterstitialScreen extends ScreenController {

    public InterstitialScreen(Activity container) {
        super(container);
    }

    @Override
    public void init() {
        Activity activity = (Activity) container;
        // Android rejects a window feature requested after content is added, so this has to come
        // before setLayoutByName.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = activity.getIntent().getBundleExtra("bundle");
        AdFamilyContent content = bundle == null ? null : bundle.getParcelable("extra_interstitial_content");
        // With no bundle or no content there is nothing to show. The activity is finished before
        // any view lookup, which would otherwise fail on a missing layout.
        if (content == null) {
            finishActivity();
            return;
        }
        setLayoutByName("ad_family_interstitial_layout");
        content.displayIcon((ImageView) findViewByName("ad_family_interstitial_icon"));
        if (!TextUtils.isEmpty(content.mainImageUrl)) {
            ImageLoader.getInstance().display((ImageView) findViewByName("ad_family_interstitial_main_image"), content.mainImageUrl);
        }
        ((TextView) findViewByName("ad_family_interstitial_headline")).setText(content.headline);
        ((TextView) findViewByName("ad_family_interstitial_body")).setText(content.body);
        TextView callToAction = (TextView) findViewByName("ad_family_interstitial_call_to_action");
        callToAction.setText(content.callToAction);
        // The click is reported before the link opens, so it still counts when handleClick finds
        // no app that can open it.
        callToAction.setOnClickListener(v -> {
            AdFamilyEvents.getInstance().post(AdFamilyEvents.CLICKED);
            content.handleClick(activity);
        });
        View close = findViewByName("ad_family_interstitial_close");
        close.setOnClickListener(v -> finishActivity());
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when it appears.
        close.setVisibility(View.INVISIBLE);
        // Seconds become milliseconds in a long: 5 gives 5000 ms. A missing "extra_duration" reads
        // as 0, so the button shows on the next pass of the message loop.
        close.postDelayed(() -> close.setVisibility(View.VISIBLE), bundle.getInt("extra_duration") * 1000L);
    }
}
