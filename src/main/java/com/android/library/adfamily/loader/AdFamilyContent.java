/*
 * Holds one promoted app's texts, image urls, link and rating. fromJson builds it from a JSON
 * entry, and it travels between components as a Parcelable. writeToParcel and CREATOR must use the
 * same field order (six strings, then the double, then the int), because a parcel is read back by
 * position. displayIcon and handleClick are its only behaviour: they load the icon through the
 * shared ImageLoader and start a view intent for the link, and each does nothing when its url is
 * empty.
 */
package com.android.library.adfamily.loader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import org.json.JSONObject;

import app.media.ImageLoader;

/** One promoted app of the ad family (the app maker's own ads): its texts, images and link. */
public class AdFamilyContent implements Parcelable {
    public String headline;
    public String body;
    public String callToAction;
    public String iconUrl;
    public String mainImageUrl;
    /** Where a click leads, opened with ACTION_VIEW (a store page or a web page). */
    public String clickUrl;
    /** Out of 5. */
    public double stars;
    public int ratingCount;

    public AdFamilyContent() {
    }

    /** Reads one entry of the contents list (keys as the field names; missing keys stay empty). */
    public static AdFamilyContent fromJson(JSONObject json) {
        AdFamilyContent content = new AdFamilyContent();
        // optString gives an empty string for a missing key, so no text is null after fromJson. A
        // text can be null after a parcel round-trip only if it was null when written.
        content.headline = json.optString("headline");
        content.body = json.optString("body");
        content.callToAction = json.optString("callToAction");
        content.iconUrl = json.optString("iconUrl");
        content.mainImageUrl = json.optString("mainImageUrl");
        content.clickUrl = json.optString("clickUrl");
        // A missing or non-numeric "stars" gives 0. optInt on the next line likewise gives 0 for a
        // missing ratingCount.
        content.stars = json.optDouble("stars", 0);
        content.ratingCount = json.optInt("ratingCount");
        return content;
    }

    /** Shows the icon in view; without an icon url the view keeps its own picture. */
    public void displayIcon(ImageView view) {
        // An empty or null url skips the loader entirely, so the view keeps whatever image the
        // layout gave it.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.getInstance().display(view, iconUrl);
        }
    }

    /** Opens clickUrl; nothing happens when it is empty or nothing on the device can open it. */
    public void handleClick(Context context) {
        if (TextUtils.isEmpty(clickUrl)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        // NEW_TASK lets any Context start the intent. Starting an activity from a non-Activity
        // context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Store urls and web urls go through the same ACTION_VIEW, and the system picks the
            // app. Catching the exception keeps a click from crashing the calling screen.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser or store app: the click goes nowhere
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(headline);
        out.writeString(body);
        out.writeString(callToAction);
        out.writeString(iconUrl);
        out.writeString(mainImageUrl);
        out.writeString(clickUrl);
        out.writeDouble(stars);
        out.writeInt(ratingCount);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances, for example when
     * InterstitialScreen calls getParcelable.
     */
    public static final Creator<AdFamilyContent> CREATOR = new Creator<AdFamilyContent>() {
        @Override
        public AdFamilyContent createFromParcel(Parcel in) {
            AdFamilyContent content = new AdFamilyContent();
            content.headline = in.readString();
            content.body = in.readString();
            content.callToAction = in.readString();
            content.iconUrl = in.readString();
            content.mainImageUrl = in.readString();
            content.clickUrl = in.readString();
            content.stars = in.readDouble();
            content.ratingCount = in.readInt();
            return content;
        }

        @Override
        public AdFamilyContent[] newArray(int size) {
            return new AdFamilyContent[size];
        }
    };
}
