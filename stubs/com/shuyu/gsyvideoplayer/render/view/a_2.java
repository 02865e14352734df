// Stand-in for GSYVideoPlayer's IGSYRenderView (com.shuyu.gsyvideoplayer.render.view), which no
// registry serves, under the obfuscated name the code uses (a_2): a view that video is drawn into.
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

import app.download.DownloadTask;
import app.video.display.FrameSaveCallback;
import app.video.display.VideoDisplay;

public interface a_2 {

    View getRenderView();

    void setRenderMode(int mode);

    void setGLRenderer(DownloadTask renderer);

    void setGLEffectFilter(GSYVideoGLView.c_2 effectFilter);

    void setGLMVPMatrix(float[] matrix);

    /** saveFrame: writes the current frame to file. */
    void d(File file, boolean high, FrameSaveCallback callback);

    /** releaseRenderAll */
    void b();

    /** setDisplay */
    void c(VideoDisplay display, boolean hadException);

    /** initCover: the current frame, or null. */
    Bitmap a();
}
