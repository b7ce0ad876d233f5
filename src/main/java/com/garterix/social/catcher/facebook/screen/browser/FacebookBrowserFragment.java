/*
 * Hosts the three Facebook pages in a ViewPager2 under a tab row and keeps both in step with the
 * view model's current tab. A tab tap writes the tab into the view model. The observer moves the
 * pager only when it is not already on that tab, so a tab set from elsewhere, such as the stories
 * page's login button, also moves the pager. The view model is scoped to this fragment, so it
 * lives as long as the tab does, and the pages share it by asking their parent.
 */
package com.garterix.social.catcher.facebook.screen.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.databinding.FragmentBrowserBinding;
import com.garterix.social.catcher.facebook.screen.browser.viewmodel.FragmentBrowserViewModel;
import com.garterix.social.catcher.facebook.screen.newfeed.FacebookNewFeedFragment;
import com.garterix.social.catcher.facebook.screen.stories.grid.StoriesGridFragment;
import com.garterix.social.catcher.facebook.screen.watch.FacebookWatchFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The Facebook tab: a tab row over the news feed, watch and stories pages. It owns the view model that its
 * pages share (they get it from their parent fragment).
 */
public final class FacebookBrowserFragment extends Fragment {
    private FragmentBrowserBinding binding;
    private FragmentBrowserViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrowserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FragmentBrowserViewModel.class);
        binding.viewPager.setAdapter(new PagesAdapter(this));
        // Web pages scroll sideways themselves, so pages change by the tabs only.
        binding.viewPager.setUserInputEnabled(false);
        // The title comes from the position: 1 is watch, 2 is stories, and any other position is
        // the news feed.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == FragmentBrowserViewModel.TAB_WATCH ? R.string.fb_tab_watch
                        : position == FragmentBrowserViewModel.TAB_STORIES ? R.string.fb_tab_stories : R.string.fb_tab_news_feed)
        ).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the tab in the view model. The observer below then finds the pager
                // already on that tab and does nothing.
                viewModel.setCurrentTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the shown tab again takes its page back to its home page.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewModel.goToHomeWeb(tab.getPosition());
            }
        });
        viewModel.getCurrentTab().observe(getViewLifecycleOwner(), tab -> {
            // The check stops a loop, because a tab tap has already moved the pager, so only a
            // change made elsewhere moves it. Passing false changes the page without a scroll
            // animation.
            if (tab != null && binding.viewPager.getCurrentItem() != tab) {
                binding.viewPager.setCurrentItem(tab, false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be freed while the fragment itself lives on, as it
        // does in the back stack.
        binding = null;
    }

    private static final class PagesAdapter extends FragmentStateAdapter {
        PagesAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // These positions must match the view model's tab constants and the titles above.
            // Position 0, and any unknown position, give the news feed.
            if (position == FragmentBrowserViewModel.TAB_WATCH) {
                return new FacebookWatchFragment();
            }
            if (position == FragmentBrowserViewModel.TAB_STORIES) {
                return new StoriesGridFragment();
            }
            return new FacebookNewFeedFragment();
        }

        @Override
        public int getItemCount() {
            // Three pages, one for each tab constant from 0 to 2.
            return 3;
        }
    }
}
