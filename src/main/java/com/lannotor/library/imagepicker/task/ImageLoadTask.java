/*
 * A Runnable that queries images through ImageScanner and passes the result of
 * MediaHandler.getImageFolder to the callback's loadMediaSuccess. The work runs on whichever
 * thread executes it, and the callback is invoked on that same thread.
 */
package com.lannotor.library.imagepicker.task;

import android.content.Context;

import com.lannotor.library.imagepicker.listener.MediaLoadCallback;
import com.lannotor.library.imagepicker.loader.ImageScanner;
import com.lannotor.library.imagepicker.loader.MediaHandler;

import java.util.ArrayList;

/**
 * 图片加载任务
 *
 */
public class ImageLoadTask implements Runnable {

    private Context mContext;
    private ImageScanner mImageScanner;
    private MediaLoadCallback mMediaLoadCallback;

    public ImageLoadTask(Context context, MediaLoadCallback mediaLoadCallback) {
        mContext = context;
        mMediaLoadCallback = mediaLoadCallback;
        mImageScanner = new ImageScanner(mContext);
    }

    @Override
    public void run() {
        // Starts empty, so an empty list is still passed on when no scanner is present.
        ArrayList imageFileList = new ArrayList<>();
        if (mImageScanner != null) {
            imageFileList = mImageScanner.queryMedia();
        }
        // With no callback the scan still runs, but its result is dropped.
        if (mMediaLoadCallback != null) {
            mMediaLoadCallback.loadMediaSuccess(MediaHandler.getImageFolder(mContext, imageFileList));
        }
    }
}
