/*
 * A single-method interface, so a lambda can implement it.
 */
package ads.family;

import com.android.library.adfamily.loader.AdFamilyContent;

import java.util.ArrayList;

/** Receives the ad family's contents; null when they could not be read. */
public interface AdFamilyCallback {
    void onContentLoaded(ArrayList<AdFamilyContent> contents);
}
