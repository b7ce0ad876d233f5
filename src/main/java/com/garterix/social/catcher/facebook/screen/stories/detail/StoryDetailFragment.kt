/*
 * Shows one story page: it builds a StoryDetailViewModel from the parent fragment's
 * StoriesPagerViewModel and a page index, then binds that model's LiveData to the header tabs,
 * name, avatar, age text, image or video player and download icon. Touch events from itemView
 * reach onTap, which acts only while this page is selected (set through setMenuVisibility). Taps
 * go to the view model, and a long press pauses the video and hides the on-screen controls and
 * title. The player is paused and resumed with the fragment lifecycle, and on view destruction it
 * is released and both dialogs are dismissed.
 */
package com.garterix.social.catcher.facebook.screen.stories.detail

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.allvideodownloader.snapsave.videohd4k.R
import com.example.facebook.catcher.data.stories.FBChildStoryItem
import com.garterix.social.catcher.DownloadState
import com.garterix.social.catcher.facebook.databinding.FragmentStoryDetailBinding
import com.garterix.social.catcher.facebook.screen.stories.detail.viewmodel.DetailViewState
import com.garterix.social.catcher.facebook.screen.stories.detail.viewmodel.StoryDetailFactory
import com.garterix.social.catcher.facebook.screen.stories.detail.viewmodel.StoryDetailViewModel
import com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel.StoriesPagerViewModel
import com.garterix.social.catcher.facebook.ui.viewpager.OnSwipeTouchListener
import dialogs.FullScreenDialog
import dialogs.LoadingDialog
import app.bindingadapter.BindingAdapters.setVisibleIf
import app.media.DisplayUtils.loadImageInto

class StoryDetailFragment : Fragment() {
    private lateinit var binding: FragmentStoryDetailBinding
    private lateinit var detailViewModel: StoryDetailViewModel
    /**
     * Holds the animated drawable last set on downloadIv, so a later state change can stop it
     * before the image is replaced.
     */
    private var animatable: Animatable? = null
    /**
     * Mirrors the last setMenuVisibility value and is false until then; it gates touch handling
     * and whether setVideo starts playback.
     */
    private var isFragmentSelect = false

    /**
     * Starts the video catch in the view model and unpauses the player.
     */
    private fun clickDownloadButton() {
        detailViewModel.catchVideoDownload()
        binding.playerControllerView.setPaused(false)
    }

    /**
     * Needs binding and detailViewModel from onCreateView; observers use viewLifecycleOwner so
     * they stop when the view is destroyed, not the fragment.
     */
    private fun observerLiveData() {
        detailViewModel.storyCount.observe(viewLifecycleOwner) {
            binding.headerStories.setTabCount(it)
        }
        detailViewModel.storyIndex.observe(viewLifecycleOwner) {
            binding.headerStories.setSelectIndex(it)
        }
        detailViewModel.stateDownload.observe(viewLifecycleOwner) {
            onDownLoadButtonState(it)
        }
        detailViewModel.childStoryLoading.observe(viewLifecycleOwner) {
            // Only true shows loadingItem, so null hides it.
            binding.loadingItem.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        detailViewModel.storyLoading.observe(viewLifecycleOwner) {
            // Only false hides loadingRl, so null leaves it visible.
            binding.loadingRl.visibility = if (it == false) View.GONE else View.VISIBLE
        }
        detailViewModel.userName.observe(viewLifecycleOwner) {
            binding.nameTv.text = it
        }
        detailViewModel.avatarUrl.observe(viewLifecycleOwner) {
            loadImageInto(binding.profileIv, it)
        }
        detailViewModel.childStory.observe(viewLifecycleOwner) {
            // Other FBChildStoryItem kinds are ignored, leaving the previous content on screen.
            if (it is FBChildStoryItem.FBChildStoryItemDetail) {
                updateChildStoryView(it)
            }
        }
        detailViewModel.catchVideoState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Branches on enum position: ordinal 1 shows the loading dialog, 2 dismisses it,
                // and any other ordinal, 0 included, shows the full-screen dialog and then
                // dismisses loading. Reordering the enum changes this mapping.
                when (state.ordinal) {
                    1 -> LoadingDialog.show(requireContext())
                    2 -> LoadingDialog.dismiss()
                    else -> {
                        FullScreenDialog.show(requireContext())
                        LoadingDialog.dismiss()
                    }
                }
            }
        }
    }

    private fun onClickEvent() {
        binding.apply {
            closeIv.setOnClickListener { detailViewModel.dismiss() }
            downloadRl.setOnClickListener { clickDownloadButton() }
        }
        // The boolean returned by onTap tells the listener whether the event was consumed.
        binding.itemView.setTouchListener(this::onTap)
    }

    private fun onDownLoadButtonState(state: DownloadState) {
        // Stopping first keeps an older animation from running after its drawable is replaced.
        if (animatable?.isRunning == true) {
            animatable?.stop()
        }
        when (state) {
            DownloadState.DOWNLOADED -> {
                binding.downloadIv.setImageResource(R.drawable.adv_tick_vector)
                // The cast throws ClassCastException if the resource's drawable is not Animatable.
                animatable = binding.downloadIv.drawable as Animatable
                animatable?.start()
            }
            DownloadState.DOWNLOADING -> {
                binding.downloadIv.setImageResource(R.drawable.adv_download_icon)
                animatable = binding.downloadIv.drawable as Animatable
                animatable?.start()
            }
            else -> {
                // Shows a static icon; animatable still points at the previous, already stopped
                // drawable.
                binding.downloadIv.setImageResource(R.drawable.ic_download_video_ic)
            }
        }
    }

    private fun onLeftTap() {
        detailViewModel.onLeftTap()
    }

    private fun onLongPressed() {
        // Only video stories pause and hide the controls and download button; photo stories just
        // hide the title group through TOUCH.
        if (detailViewModel.checkVideoStory()) {
            binding.playerControllerView.setPaused(true)
            binding.playerControllerView.setControlsVisible(false)
            setVisibleIf(binding.downloadRl, false)
        }
        updateView(DetailViewState.TOUCH)
    }

    /**
     * Undoes onLongPressed when the finger lifts, resuming the video and showing the title group
     * again.
     */
    private fun onPressedUp() {
        if (detailViewModel.checkVideoStory()) {
            binding.playerControllerView.resume()
            binding.playerControllerView.setControlsVisible(true)
            setVisibleIf(binding.downloadRl, true)
        }
        updateView(DetailViewState.UN_TOUCH)
    }

    private fun onRightTap() {
        detailViewModel.onRightTap()
    }

    /**
     * On a page that is not selected, no event is handled and false is returned; events not listed
     * fall into the empty branch.
     */
    private fun onTap(event: OnSwipeTouchListener.StateEvent): Boolean {
        if (isFragmentSelect)
            when (event) {
                OnSwipeTouchListener.StateEvent.TAP_LEFT -> onLeftTap()
                OnSwipeTouchListener.StateEvent.TAP_RIGHT -> onRightTap()
                OnSwipeTouchListener.StateEvent.UN_TOUCH -> onPressedUp()
                OnSwipeTouchListener.StateEvent.LONG_PRESS -> onLongPressed()
                else -> {}
            }
        return isFragmentSelect
    }

    private fun showDownloadBt(visible: Boolean) {
        binding.downloadRl.visibility = if (visible) View.VISIBLE else View.GONE
        // viewClick follows downloadRl, so both appear only for video stories.
        binding.viewClick.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateChildStoryView(detail: FBChildStoryItem.FBChildStoryItemDetail) {
        loadImageInto(binding.imageStories, detail.previewUrl)
        binding.timeTv.apply {
            // createTime is in seconds and is scaled to milliseconds before being subtracted from
            // now. Example: 5,400,000 ms elapsed gives second 0, minute 30, hour 1, so the text is
            // "1" plus the hour string; 90,000 ms gives hour 0, minute 1, so minutes are shown.
            val duration = System.currentTimeMillis() - (detail.createTime * 1000)
            val second = (duration / 1000).toInt() % 60
            val minute: Long = (duration / (1000 * 60) % 60)
            val hour: Long = (duration / (1000 * 60 * 60) % 24)
            text = when {
                hour > 0 -> {
                    when {
                        // hour is a remainder of 24, so this branch covers values of exactly 23.
                        hour >= 23 -> {
                            context.getString(R.string.a_day_ago)
                        }
                        else -> {
                            "$hour ${context.getString(R.string.hour)}"
                        }
                    }
                }
                minute > 0 -> {
                    "$minute ${context.getString(R.string.minute)}"
                }
                else -> {
                    "$second ${context.getString(R.string.second)}"
                }
            }
        }
        // A null or empty videoUrl marks a photo story; this decides media visibility, the
        // download button and whether the player is released or loaded.
        val isImage = detail.videoUrl.isNullOrEmpty()
        updateView(
            if (isImage)
                DetailViewState.PHOTO
            else DetailViewState.VIDEO
        )
        showDownloadBt(!isImage)
        if (isImage) {
            binding.playerControllerView.release()
        } else {
            // Playback starts only if this page is selected; the download state lookup gets an
            // empty id when videoId is null.
            binding.playerControllerView.setVideo(detail.videoUrl, isFragmentSelect)
            detailViewModel.initDownloadStateItem(detail.videoId ?: "")
        }
    }

    /**
     * PHOTO and VIDEO swap image and player; TOUCH and UN_TOUCH only toggle groupTitleRl and leave
     * media visibility alone.
     */
    private fun updateView(state: DetailViewState) {
        when (state) {
            DetailViewState.PHOTO -> {
                binding.imageStories.visibility = View.VISIBLE
                binding.playerControllerView.visibility = View.GONE
            }
            DetailViewState.VIDEO -> {
                binding.imageStories.visibility = View.GONE
                binding.playerControllerView.visibility = View.VISIBLE
            }
            DetailViewState.TOUCH -> {
                setVisibleIf(binding.groupTitleRl, false)
            }
            DetailViewState.UN_TOUCH -> setVisibleIf(binding.groupTitleRl, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryDetailBinding.inflate(inflater, container, false)
        // The pager view model is scoped to the parent fragment, so every page shares one
        // instance; requireParentFragment throws if this fragment is not nested.
        val parentFragment =
            ViewModelProvider(requireParentFragment()).get(StoriesPagerViewModel::class.java)
        // A missing "index" argument falls back to page 0.
        val index = arguments?.getInt("index") ?: 0
        // The factory hands the shared pager model and index to the per-page model, which
        // ViewModelProvider keeps across configuration changes.
        detailViewModel = ViewModelProvider(
            this,
            StoryDetailFactory(
                parentFragment,
                index
            )
        ).get(StoryDetailViewModel::class.java)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here and dismissing both dialogs keeps the player and dialogs from outliving
        // this view.
        binding.playerControllerView.release()
        LoadingDialog.dismiss()
        FullScreenDialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Pauses video whenever the fragment leaves the foreground; onResume resumes it.
        binding.playerControllerView.setPaused(true)
    }

    override fun onResume() {
        super.onResume()
        binding.playerControllerView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerLiveData()
        onClickEvent()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The stored flag is read on later taps and on the next setVideo, but is not applied to a
        // video that is already loaded.
        isFragmentSelect = menuVisible
    }

    companion object {
        /** What the download button does (DownloadClickListener calls it). */
        @JvmStatic
        fun onDownloadClicked(fragment: StoryDetailFragment, view: View) = fragment.clickDownloadButton()
    }
}
