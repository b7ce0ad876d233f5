/*
 * Supplies the three main pages by position; FragmentPagerAdapter calls getItem only when it holds
 * no fragment for that position yet, so each page is made once per fragment manager.
 */
package com.garterix.social.downloader.function.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garterix.social.downloader.function.browser.BrowserFragment;
import com.garterix.social.downloader.function.download.DownloadFragment;
import com.garterix.social.downloader.function.home.HomeFragment;

/** The main screen's three pages: 0 home, 1 downloads, 2 the Facebook browser (trending). */
public final class MainViewPagerAdapter extends FragmentPagerAdapter {

    public MainViewPagerAdapter(FragmentManager fm) {
        // Only the selected page is resumed, so onResume work such as home's interstitial setup
        // runs when that page is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new DownloadFragment();
            case 2:
                return new BrowserFragment();
            default:
                // Position 0 and any out-of-range position both give home.
                return new HomeFragment();
        }
    }
}
