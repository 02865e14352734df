/*
 * Plays one remote http or https video, passed as an Intent extra, full screen with ExoPlayer, and
 * closes itself if the address is rejected or setup throws. Loading goes through an HTTP source
 * wrapped in the shared VideoCache. Player state callbacks show or hide the loading overlay. The
 * lifecycle callbacks save the position and play flag into fields, pause the player, and later
 * restore both, so the player is built once in onCreate and released once in onDestroy.
 */
package com.lansalix.chatsdk.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.lansalix.chatsdk.databinding.ActivityVideoPlayerBinding
import com.lansalix.chatsdk.utils.ChatStatusBarUtils
import com.lansalix.chatsdk.utils.VideoCache

class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "VideoPlayerActivity"
        private const val EXTRA_VIDEO_URL = "video_url"

        /**
         * The URL travels as a string extra and is checked only when onCreate reads it back, not
         * here.
         */
        fun start(context: Context, videoUrl: String) {
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_URL, videoUrl)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVideoPlayerBinding
    private var player: ExoPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Records what the last tap on the player view asked for, so the next tap does the opposite.
     */
    private var isShowControllerView = false

    /**
     * Copied out of the player on pause, stop and destroy, and pushed back on start or resume.
     */
    private var playWhenReady = true
    private var lastPlaybackPosition = 0L

    /**
     * Set in onDestroy so that showToast does nothing once the activity is gone.
     */
    private var isDestroyed = false
    /**
     * Start time for the elapsed time logged in onIsLoadingChanged.
     */
    private var loadingStartTime = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ChatStatusBarUtils.StatusBarBalckMode(this, true)

        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val statusOtherBarHeight = ChatStatusBarUtils.getStatusOtherBarHeight(this)
        // The top padding pushes the toolbar below the status bar area that the black status bar
        // mode leaves uncovered.
        binding.mAccountToolbar.setPadding(0, statusOtherBarHeight, 0, 0)

        // 获取视频URL
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)
        // A null, empty or non-web address stops here, before any player is built, so the later
        // lifecycle callbacks find a null player and do nothing.
        if (videoUrl.isNullOrEmpty() || !isValidVideoUrl(videoUrl)) {
            showToast("视频地址无效")
            finish()
            return
        }

        // 设置UI
        setupUI()

        // 初始化播放器
        initializePlayer(videoUrl)
    }

    private fun setupUI() {
        // 返回按钮
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.playerView.hideController()
        // Auto show is turned off so the controller appears only through the tap handler below.
        binding.playerView.controllerAutoShow = false
        binding.playerView.setOnClickListener {
            if (isShowControllerView) {
                binding.playerView.hideController()
            } else {
                binding.playerView.showController()
            }
            isShowControllerView = !isShowControllerView
        }
        // 显示加载状态
        binding.layoutLoading.visibility = View.VISIBLE
    }

    private fun initializePlayer(videoUrl: String) {
        loadingStartTime = System.currentTimeMillis()
        Log.d(TAG, "开始加载视频: $videoUrl")

        try {
            // 优化加载控制
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    10000, // 最小缓冲时间
                    40000, // 最大缓冲时间
                    1000,  // 播放中缓冲时间
                    1000   // 重新缓冲时间
                )
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()

            val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
                // 允许跨协议重定向
                setAllowCrossProtocolRedirects(true)
                setConnectTimeoutMs(15000)
                setReadTimeoutMs(15000)
            }

            // Reads are served from VideoCache when present, otherwise fetched through the HTTP
            // factory. If the cache fails, the flag makes the rest of that request bypass the
            // cache instead of failing playback.
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(this))
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)


            val mediaSourceFactory =
                DefaultMediaSourceFactory(cacheDataSourceFactory)

            player = ExoPlayer.Builder(this)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .setTrackSelector(DefaultTrackSelector(this).apply {
                    setParameters(
                        buildUponParameters()
                            .setMaxVideoSizeSd() // 限制视频质量，减少加载时间
                    )
                })
                .build()

            binding.playerView.apply {
                player = this@VideoPlayerActivity.player
                useArtwork = true
                setKeepContentOnPlayerReset(true)
                controllerShowTimeoutMs = 3000
                controllerHideOnTouch = true
                // 不使用播放器自带的缓冲指示
                setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            }

            // 添加监听器
            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            Log.d(TAG, "播放器空闲")
                        }

                        Player.STATE_BUFFERING -> {
                            Log.d(TAG, "正在缓冲")
                            // While buffering, the overlay sits above a still visible player that
                            // may show artwork. STATE_READY hides the overlay and turns artwork
                            // off.
                            binding.layoutLoading.visibility = View.VISIBLE
                            binding.playerView.visibility = View.VISIBLE
                            binding.playerView.useArtwork = true
                        }

                        Player.STATE_READY -> {
                            Log.d(TAG, "视频准备完成")
                            binding.layoutLoading.visibility = View.GONE
                            binding.playerView.visibility = View.VISIBLE
                            binding.playerView.useArtwork = false
                        }

                        Player.STATE_ENDED -> {
                            Log.d(TAG, "播放结束")
                        }
                    }
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    Log.d(TAG, "加载状态改变: $isLoading")
                    if (isLoading) {
                        Log.d(
                            TAG,
                            "视频加载中，已用时: ${System.currentTimeMillis() - loadingStartTime}ms"
                        )
                    }
                }


                override fun onPlayerError(error: PlaybackException) {
                    Log.e(TAG, "播放错误: ${error.message}")
                    // Maps a few network and parse codes to fixed texts. Any other code, for
                    // example a decoder failure, falls to the generic text that includes the
                    // numeric code.
                    val errorMessage = when (error.errorCode) {
                        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> "网络连接错误"

                        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "网络连接超时"
                        PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> "视频格式错误"
                        PlaybackException.ERROR_CODE_TIMEOUT -> "加载超时"
                        else -> "播放错误 (${error.errorCode})"
                    }
                    showToast("$errorMessage，尝试使用系统播放器")
                }
            })

            val mediaItem = MediaItem.fromUri(videoUrl)

            player?.apply {
                setMediaItem(mediaItem)
                // Inside apply the bare name is the player's property, so the activity's value is
                // reached through the labelled this.
                playWhenReady = this@VideoPlayerActivity.playWhenReady
                // On the first call lastPlaybackPosition is 0, so playback starts from the
                // beginning. The seek is set before prepare, so loading begins at that point.
                seekTo(lastPlaybackPosition)
                prepare()
            }

        } catch (e: Exception) {
            // Any exception thrown while building the player ends the activity without a toast.
            Log.e(TAG, "初始化播放器失败", e)
            finish()
        }
    }

    /**
     * Unlike the buffering branch, this hides the player view entirely and replaces the loading
     * text.
     */
    private fun showLoadingState(message: String) {
        binding.layoutLoading.visibility = View.VISIBLE
        binding.tvLoadingText.text = message
        binding.playerView.visibility = View.GONE
    }

    private fun hideLoadingState() {
        binding.layoutLoading.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
    }

    private fun isValidVideoUrl(url: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            uri.scheme?.isNotEmpty() == true && (uri.scheme == "http" || uri.scheme == "https") && uri.host?.isNotEmpty() == true
        } catch (e: Exception) {
            Log.e(TAG, "URL验证失败", e)
            false
        }
    }

    /**
     * Reads the URL again from the launching Intent, since it is not kept in a field. The local
     * intent then shadows the activity's intent for the rest of the try block.
     */
    private fun openWithSystemPlayer() {
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)
        if (videoUrl.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(videoUrl), "video/*")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // The chooser lets the user pick any app that handles video. This activity finishes
            // only if startActivity did not throw, for example when no app can handle the request.
            startActivity(Intent.createChooser(intent, "选择播放器"))
            finish()
        } catch (e: Exception) {
            Log.e(TAG, "打开系统播放器失败", e)
            showToast("无法打开系统播放器")
        }
    }

    private fun showToast(message: String) {
        if (!isDestroyed) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // From API 24 on, an activity can stay visible while paused in multi-window mode. So newer
        // versions resume in onStart and pause in onStop, while older ones use onResume and
        // onPause instead.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            player?.apply {
                playWhenReady = this@VideoPlayerActivity.playWhenReady
                seekTo(lastPlaybackPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            player?.apply {
                playWhenReady = this@VideoPlayerActivity.playWhenReady
                seekTo(lastPlaybackPosition)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            player?.apply {
                lastPlaybackPosition = currentPosition
                // Here the bare playWhenReady is the player's current flag, copied into the
                // activity's field before pause() clears it, so a user pause is kept as paused.
                this@VideoPlayerActivity.playWhenReady = playWhenReady
                pause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            player?.apply {
                lastPlaybackPosition = currentPosition
                this@VideoPlayerActivity.playWhenReady = playWhenReady
                pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
        Log.d(TAG, "VideoPlayerActivity销毁")
        // The values are saved only into this instance's fields, which are dropped with it. After
        // release() the player cannot be reused, so the reference is cleared.
        player?.apply {
            // 保存播放位置
            lastPlaybackPosition = currentPosition
            this@VideoPlayerActivity.playWhenReady = playWhenReady
            release()
        }
        player = null
    }
}
