/*
 * Plays one video, chosen either by a stored id or by an online URL with a title, and shows
 * loading, error, title and mute state from a view model's LiveData. onCreate must register the
 * observers, build a VideoController for the current orientation and wire its listener before it
 * sends the input to the view model. The controller reports scaling and play or pause through the
 * listener methods here, and rotation then only updates the existing controller. Leaving the
 * screen pauses playback and hands finish() to AdTimer.
 */
package com.garterix.social.downloader.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.allvideodownloader.snapsave.videohd4k.R
import com.garterix.social.downloader.databinding.VideoActivityBinding
import com.garterix.social.downloader.function.dialog.share.AppShareDialog
import confirm.ConfirmDialog
import adtimer.AdTimer
import java.lang.ref.WeakReference
import adsettings.AdsSettings
import app.bindingadapter.AppPrefs
import animation.VideoPlayerCallbacks as VideoControlListener
import animation.VideoController
import animation.Orientation as VideoOrientation
import animation.VideoState
import animation.PlayerEventListener

class VideoPlayerActivity : AppCompatActivity(), VideoControlListener, View.OnClickListener {

    private val videoPlayerViewModel: VideoPlayerViewModel by viewModels()
    /**
     * Holds the inverse of the last observed mute value, and sound() sends it to setSoundVideo so
     * that a tap asks for the opposite state; for example, soundMute true sets this to false.
     */
    private var isSoundMute = true

    /**
     * Set only by setViewLandscape and setViewPortrait, and passed to the confirm and share
     * dialogs so they can pick their layout.
     */
    private var isLandscape = false
    /**
     * Null until onCreate builds it through the one-argument handleOrientation, and every use is
     * null-safe.
     */
    private var videoController: VideoController? = null

    private lateinit var binding: VideoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes this activity's lifecycle, so it receives lifecycle events for
        // as long as the activity lives.
        lifecycle.addObserver(videoPlayerViewModel)
        binding = DataBindingUtil.setContentView(this, R.layout.video_activity)
        // The state adapter takes no null state, and the first binding pass runs on the next frame.
        binding.videoState = VideoState.LOADING
        // Display cutout mode exists only from API 28 (P) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
        observerData()
        // Any non-null isInit goes to the overload that builds a new controller, so the value true
        // itself is never read.
        handleOrientation(true, resources.configuration.orientation)
        // This must come after the controller is built, or the null-safe calls would skip setup
        // and the listener.
        videoController?.initControls()
        videoController?.listener = this

        initOnClick()

        // The value -1 means no local id, so the online title and URL extras are used instead, and
        // a missing extra becomes the text "null" through toString().
        val videoId = intent.getLongExtra("play_video_id", -1L)
        if (videoId != -1L) {
            videoPlayerViewModel.sendInputVideo(videoId)
        } else {
            val videoTitle = intent.getStringExtra("play_video_online_title")
            val videoUrl = intent.getStringExtra("play_video_online_url")
            videoPlayerViewModel.sendInputVideo(url = videoUrl.toString())
            videoPlayerViewModel.setTitle(videoTitle.toString())
        }
        // Keeps 45 seconds between ad runs: a last time 30000 ms ago gives a delay of 15000, and a
        // time 60000 ms ago, or no stored time (0), gives 0.
        if (AdsSettings.instance.enabled) {
            // A WeakReference does not stop the activity from being garbage collected.
            AdTimer.instance.activityRef = WeakReference(this)
            val lastTime = AppPrefs.sharedPreferences.getLong("last_time_show_video_player", 0L)
            val timeSpan = System.currentTimeMillis() - lastTime
            val delay = if (timeSpan > 45000L) {
                0L
            } else {
                45000L - timeSpan
            }
            AdTimer.runDelay(delay)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A null isInit keeps the current controller and only changes its orientationState and the
        // scale icon.
        handleOrientation(isInit = null, orientation = newConfig.orientation)
    }

    private fun handleOrientation(isInit: Boolean? = null, orientation: Int) {
        isInit?.let {
            handleOrientation(orientation)
        } ?: run {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setViewLandscape()
                videoController?.orientationState = VideoOrientation.LANDSCAPE
            } else {
                setViewPortrait()
                videoController?.orientationState = VideoOrientation.PORTRAIT
            }
        }
    }

    /**
     * Builds a new controller each time it is called, replacing any earlier one.
     */
    private fun handleOrientation(orientation: Int) {
        videoController = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setViewLandscape()
            VideoController(VideoOrientation.LANDSCAPE, binding.parentCl, this, binding)
        } else {
            setViewPortrait()
            VideoController(VideoOrientation.PORTRAIT, binding.parentCl, this, binding)
        }
    }

    private fun initOnClick() {
        binding.backButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.trashButton.setOnClickListener(this)
        binding.soundImg.setOnClickListener(this)
        binding.tryAgainTxt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The when matches the clicked view against the binding's views by equality, and a click
        // on any other view does nothing.
        when (v) {
            binding.backButton -> {
                backAction()
            }

            binding.shareButton -> {
                shareAction()
            }

            binding.trashButton -> {
                deleteAction()
            }

            binding.soundImg -> {
                sound()
            }

            binding.tryAgainTxt -> {
                tryAgain()
            }
        }
    }

    private fun observerData() {
        // LiveData sends values only once the activity is started, after onCreate has built the
        // controller. Each new player is attached to the view and the controller, the controller
        // is reset, and a new PlayerEventListener is added to that player.
        videoPlayerViewModel.player.observe(this) { player ->
            player?.let {
                binding.playerView.player = it
                videoController?.apply {
                    this.player = it
                    reset()
                    this.player?.addListener(PlayerEventListener(this))
                }
            }
        }
        videoPlayerViewModel.title.observe(this) { title ->
            title?.let {
                binding.titleTxt.text = it
            }
        }
        // Every value goes to setErrorState, which also sets the non-error states on the binding.
        videoPlayerViewModel.error.observe(this) {
            setErrorState(it)
        }
        videoPlayerViewModel.showButtonAction.observe(this) { isShow ->
            isShow?.let {
                if (it) {
                    binding.trashButton.visibility = View.VISIBLE
                    binding.shareButton.visibility = View.VISIBLE
                } else {
                    binding.trashButton.visibility = View.GONE
                    binding.shareButton.visibility = View.GONE
                }
            }
        }
        videoPlayerViewModel.soundMute.observe(this) { isMute ->
            isSoundMute = !isMute
            if (isMute) {
                binding.soundImg.setImageResource(R.drawable.common_video_mute_white_icon)
            } else {
                binding.soundImg.setImageResource(R.drawable.common_video_unmute_white_icon)
            }
        }
    }

    /**
     * The binding state is set first for every value, and only the three error states below also
     * change the text and icon.
     */
    private fun setErrorState(videoState: VideoState) {
        binding.videoState = videoState

        when (videoState) {
            // ERROR_RESOURCE and ERROR_INTERNET show the same message with different icons.
            VideoState.ERROR_RESOURCE -> {
                binding.errorTxt.text = getString(R.string.wifi_disconnected)
                binding.errorIcon.setImageResource(R.drawable.video_error_source_white_icon)
            }

            VideoState.ERROR_INTERNET -> {
                binding.errorTxt.text = getString(R.string.wifi_disconnected)
                binding.errorIcon.setImageResource(R.drawable.video_error_internet_white_icon)
            }

            VideoState.ERROR_OFFLINE_PATH -> {
                binding.errorTxt.text = getString(R.string.file_path_not_exist)
                binding.errorIcon.setImageResource(R.drawable.video_error_file_path_white_icon)
                // Matches tryAgain(), which goes back instead of retrying for this state.
                binding.tryAgainTxt.text = getString(R.string.video_button_back)
            }

            else -> {}
        }
    }

    private fun setViewLandscape() {
        isLandscape = true
        binding.scaleImg.setImageResource(R.drawable.common_video_minimize_screen_white_icon)
    }

    private fun setViewPortrait() {
        isLandscape = false
        binding.scaleImg.setImageResource(R.drawable.common_video_maximize_screen_white_icon)
    }

    override fun onScale(orientation: VideoOrientation) {
        if (orientation == VideoOrientation.PORTRAIT) {
            // Requests the opposite orientation, and the change that follows comes back through
            // onConfigurationChanged.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onPlayVideo() {
        binding.playImg.setImageResource(R.drawable.common_video_pause_white_icon)
        // The icon is updated before the view model is asked to play, and onPauseVideo below does
        // the same for pausing.
        videoPlayerViewModel.playPlayer()
    }

    override fun onPauseVideo() {
        binding.playImg.setImageResource(R.drawable.common_video_play_white_icon)
        videoPlayerViewModel.pausePlayer()
    }


    //App Click Action

    @SuppressLint("UnsafeOptInUsageError")
    private fun backAction() {
        onBackPressed()
    }

    private fun deleteAction() {
        val dialog = ConfirmDialog(this, R.string.confirm_delete_title, isLandscape)
        // Resets the controller before the item is deleted by resId, then leaves through
        // onBackPressed, which pauses and waits for AdTimer.
        dialog.onConfirm = {
            videoController?.reset()
            videoPlayerViewModel.delete(videoPlayerViewModel.resId)
            onBackPressed()
        }
        dialog.show()
    }


    private fun shareAction() {
        // Nothing happens until the title LiveData holds a value.
        videoPlayerViewModel.title.value?.let {
            val bundle = Bundle()
            bundle.putBoolean("share_view_landscape", isLandscape)
            bundle.putString("share_title", it)
            bundle.putString("share_absolute_path", videoPlayerViewModel.offlineFilePath)
            val dialog = AppShareDialog()
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "share_fragment")
        }
    }

    private fun sound() {
        // The controller toggles first, then the view model gets the inverted mute value held in
        // isSoundMute.
        videoController?.toggleSound()
        videoPlayerViewModel.setSoundVideo(isSoundMute)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun tryAgain() {
        // If the controller is null, this LOADING state is never set.
        videoController?.binding?.videoState = VideoState.LOADING
        // A missing offline file cannot be retried, so the button acts as back.
        if (videoPlayerViewModel.error.value == VideoState.ERROR_OFFLINE_PATH) {
            backAction()
        } else {
            videoPlayerViewModel.cacheExoPlayerData()
            val videoId = videoPlayerViewModel.resId
            val videoUrl = videoPlayerViewModel.onlineUrl
            // The stored id takes priority over the URL, and if there is neither, nothing is sent
            // again.
            when {
                videoId != -1L -> {
                    videoPlayerViewModel.sendInputVideo(resId = videoId)
                }

                videoUrl.isNotEmpty() -> {
                    videoPlayerViewModel.sendInputVideo(url = videoUrl)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        // Playback stops first, and finish() runs only when AdTimer calls back.
        onPauseVideo()
        AdTimer.execute {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the controller after the superclass has handled destruction.
        videoController?.reset()
    }
}
