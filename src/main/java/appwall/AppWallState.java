/*
 * Shared store for app wall loading results: the load flag, title, contents, default action bar
 * color and the listener that ContentLoadCallback notifies.
 */
package appwall;

import android.content.Context;

import com.android.library.adfamily.loader.AdFamilyContent;

import java.util.ArrayList;

import ads.config.LoadStateListener;

public class AppWallState {
    public boolean loaded = false;
    public String title;
    public ArrayList<AdFamilyContent> contents;

    public int actionBarColor = 0xFF218CF0;

    public LoadStateListener loadListener;

    public AppWallState(Context context) {
    }
}
