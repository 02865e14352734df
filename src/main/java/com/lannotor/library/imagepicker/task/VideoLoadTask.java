/*
 * A Runnable that queries videos through VideoScanner and passes the result of
 * MediaHandler.getVideoFolder to the callback's loadMediaSuccess. The work runs on whichever
 * thread executes it, and the callback is invoked on that same thread.
 */
package com.lannotor.library.imagepicker.task;

import android.content.Context;

import com.lannotor.library.imagepicker.listener.MediaLoadCallback;
import com.lannotor.library.imagepicker.loader.MediaHandler;
import com.lannotor.library.imagepicker.loader.VideoScanner;

import java.util.ArrayList;

/**
 * 视频加载任务
 *
 */
public class VideoLoadTask implements Runnable {

    private Context mContext;
    private VideoScanner mVideoScanner;
    private MediaLoadCallback mMediaLoadCallback;

    public VideoLoadTask(Context context, MediaLoadCallback mediaLoadCallback) {
        mContext = context;
        mMediaLoadCallback = mediaLoadCallback;
        mVideoScanner = new VideoScanner(mContext);
    }

    @Override
    public void run() {
        // Starts empty, so an empty list is still passed on when no scanner is present.
        ArrayList videoFileList = new ArrayList<>();
        if (mVideoScanner != null) {
            videoFileList = mVideoScanner.queryMedia();
        }
        // With no callback the scan still runs, but its result is dropped.
        if (mMediaLoadCallback != null) {
            mMediaLoadCallback.loadMediaSuccess(MediaHandler.getVideoFolder(mContext, videoFileList));
        }
    }
}
