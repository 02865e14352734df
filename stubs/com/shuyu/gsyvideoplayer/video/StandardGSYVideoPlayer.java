// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), which no
// registry serves: a player view built from the subclass's layout (getLayoutId) whose controls
// follow the player's state (normal, preparing, playing, buffering, paused, complete, error).
// Android's MediaPlayer plays the source; a TextureView in surface_container shows it.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mHadPlay;
    protected boolean mCache;
    protected boolean mAutoFullWithSize;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mIsTouchWiget = true;
    protected int mDismissControlTime = 2500;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected String mUrl;
    protected String mTitle;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private final Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; the views are found by GSY's ids (start, loading, thumb, surface_container, …). */
    public int getLayoutId() {
        // Returns 0 here, so init inflates nothing unless a subclass overrides it; the library's
        // player returns its own standard layout.
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mStartButton = findViewById(R.id.start);
        mLoadingProgressBar = findViewById(R.id.loading);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mLockScreen = findViewById(R.id.lock_screen);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTitleTextView = findViewById(R.id.title);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
        if (mTextureViewContainer != null) {
            // Always a TextureView, whatever GSYVideoType.getRenderType says; the library picks a
            // texture, surface or GL render view by that setting.
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    surface = new Surface(texture);
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(surface);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(null);
                    }
                    surface = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            mTextureViewContainer.addView(textureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // ------------------------------------------------------------------ set up and play

    /** Gives the player its source; it plays when startPlayLogic (or the start button) says so. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // Stored but never read; the library plays through a local cache when cacheWithPlay is
        // true, while this stub streams the URL directly.
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        releasePlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
        startDismissControlViewTimer();
    }

    protected void prepareVideo() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        try {
            mediaPlayer = new MediaPlayer();
            PLAYERS.add(this);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mCurrentState != CURRENT_STATE_PREPAREING) {
                        return;
                    }
                    mp.start();
                    mHadPlay = true;
                    setStateAndUi(CURRENT_STATE_PLAYING);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    setStateAndUi(CURRENT_STATE_ERROR);
                    return true;
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                            && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                        setStateAndUi(CURRENT_STATE_PLAYING);
                    }
                    return false;
                }
            });
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setDataSource(mUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Debuger.printfLog("prepare failed: " + e);
            releasePlayer();
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    /** The players that have played, so that all of them can be released at once. */
    private static final java.util.Set<StandardGSYVideoPlayer> PLAYERS =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** Releases every player that has played and puts each back at rest. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYERS) {
            player.releasePlayer();
            player.setStateAndUi(CURRENT_STATE_NORMAL);
        }
        PLAYERS.clear();
    }

    /**
     * Kept but never called back here; the library's player reports preparing, completion, errors
     * and similar events to it.
     */
    protected com.shuyu.gsyvideoplayer.listener.VideoAllCallBack mVideoAllCallBack;

    public void setVideoAllCallBack(com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Leaves full screen (the counterpart of startWindowFullscreen). */
    public void onBackFullscreen() {
        // Only clears the flag and reapplies the UI; the library's version tears down the separate
        // full-screen player and hands playback back to this view.
        mIfCurrentIsFullscreen = false;
        resolveUIState(mCurrentState);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (RuntimeException ignored) {
                // already gone
            }
            mediaPlayer = null;
        }
    }

    protected void clickStartIcon() {
        // Unlike the library, which returns at once on an empty URL, this stub still tries to
        // prepare whatever mUrl holds, and ends in the error state if that fails.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.pause();
                } catch (IllegalStateException ignored) {
                    // not playing after all
                }
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            try {
                mediaPlayer.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            } catch (IllegalStateException e) {
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(dismissControlTask);
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------------ state and controls

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        resolveUIState(state);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Shows the widgets for a state. The app's one player, ZLiveVideo, maps the states to its own
     * changeUiTo* calls and dismiss timer, so the stand-in leaves this to it.
     */
    protected void resolveUIState(int state) {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView playView = (ENPlayView) mStartButton;
            playView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playView.play();
            } else {
                playView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }

    private void loading(boolean on) {
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (on) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
    }

    /**
     * Shows the widgets as a UI state has them: while loading, the start button and the lock hide
     * and the loading view shows; otherwise the lock shows in full screen (where it is wanted).
     */
    private void showUiState(int top, int bottom, int thumb, boolean loadingShown) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, loadingShown ? INVISIBLE : VISIBLE);
        setViewShowState(mLoadingProgressBar, loadingShown ? VISIBLE : INVISIBLE);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (!loadingShown && mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        loading(loadingShown);
        if (!loadingShown) {
            updateStartImage();
        }
    }

    protected void changeUiToNormal() {
        showUiState(VISIBLE, INVISIBLE, VISIBLE, false);
    }

    protected void changeUiToPreparingShow() {
        showUiState(VISIBLE, VISIBLE, INVISIBLE, true);
    }

    protected void changeUiToPlayingShow() {
        showUiState(VISIBLE, VISIBLE, INVISIBLE, false);
    }

    protected void changeUiToPauseShow() {
        showUiState(VISIBLE, VISIBLE, INVISIBLE, false);
    }

    protected void changeUiToPlayingBufferingShow() {
        showUiState(VISIBLE, VISIBLE, INVISIBLE, true);
    }

    protected void changeUiToCompleteShow() {
        showUiState(VISIBLE, VISIBLE, VISIBLE, false);
    }

    protected void changeUiToError() {
        showUiState(INVISIBLE, INVISIBLE, INVISIBLE, false);
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        postDelayed(dismissControlTask, mDismissControlTime);
    }

    protected void cancelDismissControlViewTimer() {
        removeCallbacks(dismissControlTask);
    }

    // ------------------------------------------------------------------ settings

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    /** Switches the player to full screen (in this stand-in the same view, flagged full screen). */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        resolveUIState(mCurrentState);
        return this;
    }

    /**
     * Tag and position are only stored here; the library's manager compares them to tell which
     * list item's player is the one playing.
     */
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    /**
     * This and the next three setters only store their flag, and nothing in this stub reads them;
     * the library uses them for auto full screen by video size, release on audio-focus loss, the
     * full-screen animation and touch gestures.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }
}
