// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer.utils), which no registry serves.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        Log.d(TAG, log == null ? "null" : log);
    }
}
