// Stand-in for GSYVideoPlayer's IGSYRenderView (com.shuyu.gsyvideoplayer.render.view), which no
// registry serves: a view that video is drawn into.
// What the three render views do alike stands here once as defaults.
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

import app.download.DownloadTask;
import app.video.display.FrameSaveCallback;
import app.video.display.VideoDisplay;

public interface IGSYRenderView {

    /** Each render view is itself the view. */
    default View getRenderView() {
        return (View) this;
    }

    default void setRenderMode(int mode) {
    }

    default void setGLRenderer(DownloadTask renderer) {
    }

    default void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
    }

    default void setGLMVPMatrix(float[] matrix) {
    }

    /** Writes the current frame to file. */
    default void saveFrame(File file, boolean high, FrameSaveCallback callback) {
        RenderViews.save(initCover(), file, high);
    }

    /** Releases what the view holds (nothing, in this stand-in). */
    default void releaseRenderAll() {
    }

    /** setDisplay */
    default void c(VideoDisplay display, boolean hadException) {
    }

    /** The current frame, or null. */
    Bitmap initCover();
}
