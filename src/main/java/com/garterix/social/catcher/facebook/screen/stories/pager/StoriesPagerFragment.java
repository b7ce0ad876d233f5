/*
 * A full-screen dialog that pages through users' stories, with the pager and its view model kept
 * in step in both directions. onCreate builds a StoriesPagerViewModel from the parent grid
 * fragment's view model and the start index given to newInstance, so this fragment has to be added
 * as a child of that grid fragment. onViewCreated sizes the adapter from the observed stories list
 * and pushes each accepted swipe into the view model. It also moves the pager when the view
 * model's user index changes and closes the dialog when the view model asks.
 */
package com.garterix.social.catcher.facebook.screen.stories.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.garterix.social.catcher.facebook.databinding.FragmentStoriesPagerBinding;
import com.garterix.social.catcher.facebook.screen.stories.detail.StoryDetailFragment;
import com.garterix.social.catcher.facebook.screen.stories.grid.StoriesGridFragment;
import com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel.StoriesPagerFactory;
import com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel.StoriesPagerViewModel;

import java.util.List;

import items.StoriesListItem;

/**
 * Full-screen stories, opened from the grid on one user: one page per user of the grid's list
 * (a StoryDetailFragment each), a swipe goes to the next or previous user, the last page loads
 * more users. Shown as a child of the grid fragment, whose view model holds the list.
 */
public final class StoriesPagerFragment extends DialogFragment {
    /**
     * One key serves twice: it carries the start user index into this fragment and each page's
     * position into its StoryDetailFragment.
     */
    private static final String ARG_INDEX = "index";
    private FragmentStoriesPagerBinding binding;
    private StoriesPagerViewModel viewModel;

    public static StoriesPagerFragment newInstance(int userIndex) {
        StoriesPagerFragment fragment = new StoriesPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, userIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // requireParentFragment throws unless this dialog was shown through a fragment's child
        // fragment manager, and requireArguments throws when it was built without newInstance.
        viewModel = new ViewModelProvider(this, new StoriesPagerFactory(
                StoriesGridFragment.viewModelOf(requireParentFragment()),
                requireArguments().getInt(ARG_INDEX))).get(StoriesPagerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoriesPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PagesAdapter adapter = new PagesAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // current is null until the view model holds an index, and then every swipe is
                // accepted.
                Integer current = viewModel.getCurrUserIndex().getValue();
                // While a story loads the pager stays on its user.
                if (Boolean.TRUE.equals(viewModel.getDisableTouch().getValue()) && current != null && current != position) {
                    // The snap back is not animated. It fires onPageSelected again with position
                    // equal to current, which passes the check and only sets the index the view
                    // model already holds.
                    binding.viewPager.setCurrentItem(current, false);
                    return;
                }
                viewModel.setCurrentUserIndex(position);
            }
        });
        // Only the list's size reaches the adapter, and a page is given nothing but its position.
        viewModel.getStoriesResult().observe(getViewLifecycleOwner(), adapter::setItems);
        viewModel.getUserStoriesIndex().observe(getViewLifecycleOwner(), index -> {
            // The check skips the page already shown, so an index that came from a swipe does not
            // loop back into setCurrentItem. Other changes scroll with the default animation.
            if (index != null && binding.viewPager.getCurrentItem() != index) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        viewModel.getDismiss().observe(getViewLifecycleOwner(), dismiss -> {
            if (Boolean.TRUE.equals(dismiss)) {
                // The flag is reset before dismissing, so a true value is acted on once.
                viewModel.clearDismiss();
                // Unlike dismiss, this does not throw when the request arrives after the state was
                // saved.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here. The observers above
        // stop with the view lifecycle.
        binding = null;
    }

    /** One StoryDetailFragment per user; only the page shown is resumed (and plays). */
    private static final class PagesAdapter extends FragmentStatePagerAdapter {
        /**
         * count starts at 0, so the pager has no pages until the first list arrives.
         */
        private int count;

        PagesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void setItems(List<StoriesListItem> items) {
            count = items == null ? 0 : items.size();
            // Only the count changes. With the default getItemPosition, pages already made stay in
            // place. For example, when the list grows from 10 to 20, pages 0 to 9 stay and 10 to
            // 19 become reachable.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new page is made each time. The state adapter saves and restores the state of
            // pages that leave the window.
            StoryDetailFragment fragment = new StoryDetailFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_INDEX, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return count;
        }
    }
}
