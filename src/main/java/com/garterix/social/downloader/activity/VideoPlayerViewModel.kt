/*
 * Plays either a downloaded file (looked up by its download id) or an online URL in one ExoPlayer,
 * and publishes the player, title, error state, mute flag and button visibility through LiveData.
 * sendInputVideo resolves and remembers the source, then setupPlayer builds the player once.
 * cacheExoPlayerData saves the position, play flag and volume and releases the player; it runs on
 * ON_STOP and in onCleared. On ON_START, onReStartVideo rebuilds the player from the remembered
 * source with those saved values. Both lifecycle handlers run only while the instance is added as
 * an observer to a lifecycle.
 */
package com.garterix.social.downloader.activity

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

import app.cache.DownloadManagerHolder
import com.garterix.social.downloader.DownloadManager as DownloadRepository

import kotlinx.coroutines.launch

import animation.VideoState

import util.getTitleInfo

import java.io.File

class VideoPlayerViewModel(application: Application):AndroidViewModel(application), LifecycleObserver  {
    private val _player = MutableLiveData<SimpleExoPlayer>()
    private val _soundMute = MutableLiveData<Boolean>()
    /**
     * Volume given to each newly built player; it starts at 1 and is refreshed only from the
     * player's own volume when the player is released.
     */
    private var volumne: Float = 1f
    private val _error = MutableLiveData<VideoState>()
    /**
     * Playback position in milliseconds, saved on release and sought to on the next build; 0 means
     * the first build starts at the beginning.
     */
    private var contentPosition = 0L
    private val downloadManager: DownloadRepository = DownloadManagerHolder.downloadManager
    private val _showButtonAction = MutableLiveData<Boolean>()
    private var playWhenReady = true
    /**
     * Remembered source used by onReStartVideo; an empty string means unset, and the offline path
     * is preferred over the URL when both are set.
     */
    var resId = -1L
    var onlineUrl = ""
    var offlineFilePath =""

    private val _title = MutableLiveData<String>()

    val title : LiveData<String>
        get() = _title


    fun setTitle(title:String){
        _title.value = title
    }


    /**
     * Acts on the holder's manager by id only; the player and the remembered paths are left as
     * they are.
     */
    fun delete(resId : Long){

        DownloadManagerHolder.downloadManager.delete(resId)


    }

    /**
     * When both arguments are given, the file branch runs first and the URL branch's setupPlayer
     * only reapplies play and volume, so the file keeps playing but showButtonAction ends as
     * false. A null download record does nothing and reports no error.
     */
    fun sendInputVideo(resId :Long? = null, url:String? = null){

        viewModelScope.launch {
            if(resId != null){
                val downloadInfo = downloadManager.getDownloadInfo(resId)

                downloadInfo?.let { _downloadInfo ->
                    val offlinePathFile = _downloadInfo.output.absolutePath
                    val file = File(offlinePathFile)
                    // A missing file reports ERROR_OFFLINE_PATH and builds no player.
                    if (offlinePathFile.isNotEmpty() && file.exists()){

                        this@VideoPlayerViewModel.resId = resId
                        this@VideoPlayerViewModel.offlineFilePath = offlinePathFile


                        setupPlayer(offlinePathFile)
                        // The first element of getTitleInfo becomes the title; the URL branch sets
                        // no title.
                        setTitle(getTitleInfo(_downloadInfo).first as String)
                        _showButtonAction.value = true
                    }
                    else{
                        _error.value = VideoState.ERROR_OFFLINE_PATH

                    }
                }

            }

            if(url != null){
                this@VideoPlayerViewModel.onlineUrl = url
                setupPlayer(url)
                _showButtonAction.value = false
            }
        }
    }


    /**
     * Builds only when no player exists; otherwise the url argument is ignored and only the cached
     * play flag and volume are reapplied, so a new source takes effect only after
     * cacheExoPlayerData has released the old player.
     */
    private fun setupPlayer(url: String){
        if(_player.value == null){

            // This browser-style string is the user agent the data source factory sends with HTTP
            // requests.
            val dataSourceFactory =
                DefaultDataSourceFactory(
                    getApplication<Application>(),
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.88 Safari/537.36"
                )

            val extractorFactory = DefaultExtractorsFactory()
            val drmProvider = DefaultDrmSessionManagerProvider()
            val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()

            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(Uri.parse(url))
            val mediaItem = mediaItemBuilder.build()

            // Reuses the cached DRM session manager while the item's DRM configuration is
            // unchanged; items without DRM get DrmSessionManager.DRM_UNSUPPORTED.
            val drmSessionManager = drmProvider.get(mediaItem)

            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
                .setDrmSessionManager(drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem)

            val builder = SimpleExoPlayer.Builder(getApplication<Application>())

            // Publishing a new instance lets observers attach their views; it is prepared, then
            // set to the saved state and seeked to the saved position.
            _player.value = builder.build().apply {
                prepare(
                    mediaSource
                )
                this.playWhenReady = this@VideoPlayerViewModel.playWhenReady
                this.volume = volumne
                seekTo(this@VideoPlayerViewModel.contentPosition)
                addListener(object : Player.EventListener {

                    override fun onPlayerError(error: ExoPlaybackException) {
                        // Errors are sorted by the message text of their cause (the data source's
                        // exception), so a connection failure is reported as an internet problem
                        // and any other failure as a resource problem.
                        if(error.cause.toString().contains("Unable to connect")){
                            this@VideoPlayerViewModel._error.value = VideoState.ERROR_INTERNET
                        }
                        else{
                            this@VideoPlayerViewModel._error.value = VideoState.ERROR_RESOURCE
                        }


                    }
                })

            }


        }

        else{
            _player.value?.playWhenReady = playWhenReady
            _player.value?.volume = volumne

        }
    }


    /**
     * State is read before release so the next build can resume; for example, stopping at 42000 ms
     * makes the rebuilt player seek to 42000. A second call finds no player and does nothing.
     */
    fun cacheExoPlayerData() {
        val player = _player.value

        player?.let {_player ->
            contentPosition = _player.contentPosition
            playWhenReady = _player.playWhenReady
            volumne = _player.volume
            // Observers get null before the instance is released.
            this@VideoPlayerViewModel._player.value =  null
            _player.stop(false)
            _player.release()

        }
    }



    val error: LiveData<VideoState>
        get() = _error

    val player: LiveData<SimpleExoPlayer>
        get() = _player

    val showButtonAction: LiveData<Boolean>
        get() = _showButtonAction

    val soundMute: LiveData<Boolean>
        get() = _soundMute

    /**
     * Unmuting always sets 1.0, not the earlier volume, and with no player neither the volume nor
     * soundMute changes.
     */
    fun setSoundVideo(isMute: Boolean){
        val player = _player.value
        if (player != null) {
            _soundMute.value = isMute
            if(isMute){
                player.volume = 0.0f
            }
            else{
                player.volume = 1.0f
            }
        }
    }


    /**
     * The new play flag is kept across a rebuild only after cacheExoPlayerData has copied it.
     */
    fun pausePlayer(){

        val player = _player.value
        if (player != null) {
            player.playWhenReady = false
        }

    }


    fun playPlayer(){

        val player = _player.value
        if (player != null) {
            player.playWhenReady = true
        }

    }




    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackgrounded() {
        cacheExoPlayerData()
    }

    /**
     * Releases the player for good; no ON_START rebuild follows.
     */
    override fun onCleared() {
        super.onCleared()
        cacheExoPlayerData()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onReStartVideo(){

        // Rebuilds only after a release, so a start without a preceding stop keeps the live
        // player.
        if(_player.value == null){

            if(offlineFilePath.isNotEmpty())setupPlayer(offlineFilePath)
            else if(onlineUrl.isNotEmpty())setupPlayer(onlineUrl)


            // Setting the current value again makes LiveData dispatch it again, so observers
            // reapply button visibility for the rebuilt player.
            _showButtonAction.value = _showButtonAction.value
        }
    }




}
