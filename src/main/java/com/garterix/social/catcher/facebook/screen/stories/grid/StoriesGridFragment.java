/*
 * Runs the stories page. The grid view model supplies the list and a view state, and this fragment
 * turns them into adapter cells and into the choice of which of the list, loading, empty and
 * login/error views shows. The list holds story cells and one paging cell. Scrolling that cell
 * into view asks for the next page, and the cell spans the full row while a page loads. The grid
 * view model wraps the browser view model, so a session gained on the news feed page reloads this
 * list, and the login button switches tabs there.
 */
package com.garterix.social.catcher.facebook.screen.stories.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.example.facebook.catcher.data.stories.FBChildStoryItem;
import com.garterix.social.catcher.facebook.databinding.FragmentStoriesGridBinding;
import com.garterix.social.catcher.facebook.databinding.ItemLoadMoreBinding;
import com.garterix.social.catcher.facebook.databinding.ItemStoriesBinding;
import com.garterix.social.catcher.facebook.screen.browser.viewmodel.FragmentBrowserViewModel;
import com.garterix.social.catcher.facebook.screen.stories.grid.viewmodel.StoriesGridViewModel;
import com.garterix.social.catcher.facebook.screen.stories.grid.viewmodel.ViewState;
import com.garterix.social.catcher.facebook.screen.stories.pager.StoriesPagerFragment;

import java.util.ArrayList;
import java.util.List;

import app.media.DisplayUtils;
import extensions.StoriesListItemExtKt;
import items.StoriesListItem;

/**
 * The Stories page of the Facebook tab: the users with stories, in a grid whose column count
 * follows the screen width. The last cell loads the next page; a cell opens that user's stories in
 * the pager. Without a Facebook session it shows the login screen.
 */
public final class StoriesGridFragment extends Fragment {
    private FragmentStoriesGridBinding binding;
    private StoriesGridViewModel viewModel;
    private final StoriesAdapter adapter = new StoriesAdapter();

    /** The grid's view model, kept by the grid fragment; the pager reads the same one. */
    public static StoriesGridViewModel viewModelOf(Fragment gridFragment) {
        // requireParentFragment throws when the grid is not hosted inside a parent fragment.
        FragmentBrowserViewModel browserViewModel =
                new ViewModelProvider(gridFragment.requireParentFragment()).get(FragmentBrowserViewModel.class);
        // Keyed to the grid fragment, so the first call builds the view model around the browser
        // view model and later calls, such as the pager's, get that same instance.
        return new ViewModelProvider(gridFragment, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new StoriesGridViewModel(browserViewModel);
            }
        }).get(StoriesGridViewModel.class);
    }

    /** The buttons of the login/error screen and the empty screen (ShowMoreClickListener calls it). */
    public static void onButtonClick(StoriesGridFragment fragment, View view) {
        // The login button switches to the news feed tab. Every other caller, the try-again button
        // and the empty view, reloads the list.
        if (view.getId() == R.id.login_button) {
            fragment.viewModel.openNewFeedTab();
        } else {
            fragment.viewModel.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoriesGridBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = viewModelOf(this);
        // init gets the context before the grid asks the view model for its column count.
        viewModel.init(requireContext());

        // The span count is read once, when the view is made, so a new width takes effect only
        // with a new view.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), viewModel.getColumnsCount());
        // While a page loads, the paging cell takes a whole row for its progress.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, with 3 columns the paging cell spans all 3 while a page loads.
                // Every story cell, and the paging cell when idle, spans 1.
                return viewModel.isLoadMoreItem(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The paging cell coming into view asks for the next page, unless one is loading.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the loading check is what keeps one page from
                // being requested many times. NO_POSITION, an empty list, is tested first so
                // getItemViewType never reads past the items.
                int last = layoutManager.findLastVisibleItemPosition();
                if (last != RecyclerView.NO_POSITION && adapter.getItemViewType(last) == StoriesAdapter.TYPE_LOAD_MORE
                        && !viewModel.isLoadMoreItem(last)) {
                    viewModel.loadMore();
                }
            }
        });
        // Pull to refresh goes to the view model. The spinner is then set by showState from the
        // view state, not here.
        binding.swipeRefresh.setOnRefreshListener(viewModel::refresh);
        binding.loginAccountLayout.tryAgainButton.setOnClickListener(v -> onButtonClick(this, v));
        binding.loginAccountLayout.loginButton.setOnClickListener(v -> onButtonClick(this, v));
        binding.emptyLinear.setOnClickListener(v -> onButtonClick(this, v));

        viewModel.getStoriesResult().observe(getViewLifecycleOwner(), adapter::setItems);
        viewModel.getViewState().observe(getViewLifecycleOwner(), this::showState);
        // A login made in the news feed page brings the stories in.
        viewModel.getLoginSuccess().observe(getViewLifecycleOwner(), success -> {
            // Refreshes only from the login screen. A session reported while the list already
            // shows leaves the list as it is.
            if (Boolean.TRUE.equals(success) && viewModel.getViewState().getValue() == ViewState.NEED_LOGIN) {
                viewModel.refresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showState(ViewState state) {
        boolean loading = state == ViewState.LOADING;
        // For example, LOADING with no items shows the full-page loading layout, while LOADING
        // with items keeps the list and shows the refresh spinner instead.
        boolean firstLoad = loading && viewModel.isListEmpty();
        boolean needLogin = state == ViewState.NEED_LOGIN;
        boolean error = state == ViewState.ERROR;
        boolean empty = state == ViewState.EMPTY_STORIES;

        binding.loadingLayout.getRoot().setVisibility(firstLoad ? View.VISIBLE : View.GONE);
        binding.swipeRefresh.setRefreshing(loading && !firstLoad);
        // The list hides behind every full-page state: login, error, empty, and the first load.
        binding.swipeRefresh.setVisibility(needLogin || error || empty || firstLoad ? View.GONE : View.VISIBLE);
        binding.emptyLinear.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The login screen doubles as the error screen: its try-again button loads again.
        binding.loginAccountLayout.getRoot().setVisibility(needLogin || error ? View.VISIBLE : View.GONE);
        // The error screen keeps the try-again button but hides the login button.
        binding.loginAccountLayout.loginButton.setVisibility(needLogin ? View.VISIBLE : View.GONE);
        binding.loginAccountLayout.titleTv.setText(needLogin ? R.string.fb_login_title : R.string.stories_error_title);
        binding.loginAccountLayout.detailTv.setText(needLogin ? R.string.fb_login_detail : R.string.stories_error_detail);
    }

    private void openStories(int position) {
        // Shown in the child fragment manager, so the pager's parent fragment is this grid, whose
        // view model the pager reads. The position is the cell's index in the list.
        StoriesPagerFragment.newInstance(position).show(getChildFragmentManager(), "StoriesPager");
    }

    /** A photo of the user's stories: the tray's preview, or the first loaded story's. */
    private static String previewUrl(StoriesListItem item) {
        // A pending user has only the tray's data, so the tray preview is used.
        if (item instanceof StoriesListItem.Pending) {
            return ((StoriesListItem.Pending) item).getInfo().getPreviewUrl();
        }
        if (item instanceof StoriesListItem.Detail) {
            // Skips children not yet loaded in detail, and the first detailed child gives the
            // photo.
            for (FBChildStoryItem child : ((StoriesListItem.Detail) item).getDetail().getChild()) {
                if (child instanceof FBChildStoryItem.FBChildStoryItemDetail) {
                    return ((FBChildStoryItem.FBChildStoryItemDetail) child).getPreviewUrl();
                }
            }
        }
        // Empty when no photo is found, such as a detail with no detailed child or any other kind
        // of item.
        return "";
    }

    private final class StoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_STORY = 0;
        private static final int TYPE_LOAD_MORE = 1;
        private List<StoriesListItem> items = new ArrayList<>();

        @SuppressWarnings("NotifyDataSetChanged")
        void setItems(List<StoriesListItem> list) {
            // A null list becomes an empty one. A given list is kept as it is, not copied, so the
            // adapter reads the list object it was handed.
            items = list == null ? new ArrayList<>() : list;
            // Redraws all cells, since the new list is not compared with the old one.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof StoriesListItem.LoadMore ? TYPE_LOAD_MORE : TYPE_STORY;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_LOAD_MORE) {
                // The paging cell needs no binding later, so a plain anonymous holder wraps its
                // root.
                return new RecyclerView.ViewHolder(ItemLoadMoreBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }
            return new StoryHolder(ItemStoriesBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StoriesListItem item = items.get(position);
            if (item instanceof StoriesListItem.LoadMore) {
                return;
            }
            ItemStoriesBinding itemBinding = ((StoryHolder) holder).binding;
            itemBinding.titleTv.setText(StoriesListItemExtKt.getUserName(item));
            DisplayUtils.loadImageInto(itemBinding.profileIv, StoriesListItemExtKt.getAvatarUrl(item));
            DisplayUtils.loadImageInto(itemBinding.previewIv, previewUrl(item));
            // Reads the position when the cell is tapped, not when it was bound, so a list that
            // changed since binding still opens the right user.
            holder.itemView.setOnClickListener(v -> openStories(holder.getBindingAdapterPosition()));
        }
    }

    private static final class StoryHolder extends RecyclerView.ViewHolder {
        final ItemStoriesBinding binding;

        StoryHolder(ItemStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
