// Stand-in for GSYVideoPlayer's GSYTextureView (com.shuyu.gsyvideoplayer.render.view), which no
// registry serves: a TextureView the video is drawn into.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import app.callback2.VideoPlayerCallback;
import app.download.DownloadTask;
import app.video.display.FrameSaveCallback;
import app.video.display.VideoDisplay;

public class GSYTextureView extends TextureView implements a_2 {

    private VideoPlayerCallback surfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener videoParamsListener;

    public GSYTextureView(Context context) {
        super(context);
    }

    /** addTextureView: makes one, puts it in the middle of parent and returns it. */
    public static GSYTextureView e(Context context, ViewGroup parent, int rotate, VideoPlayerCallback listener,
                                   MeasureHelper.MeasureFormVideoParamsListener paramsListener) {
        GSYTextureView view = new GSYTextureView(context);
        view.surfaceListener = listener;
        view.videoParamsListener = paramsListener;
        view.setRotation(rotate);
        RenderViews.addToParent(parent, view);
        return view;
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void setRenderMode(int mode) {
    }

    @Override
    public void setGLRenderer(DownloadTask renderer) {
    }

    @Override
    public void setGLEffectFilter(GSYVideoGLView.c_2 effectFilter) {
    }

    @Override
    public void setGLMVPMatrix(float[] matrix) {
    }

    @Override
    public void d(File file, boolean high, FrameSaveCallback callback) {
        RenderViews.save(a(), file, high);
    }

    @Override
    public void b() {
        surfaceListener = null;
    }

    @Override
    public void c(VideoDisplay display, boolean hadException) {
    }

    @Override
    public Bitmap a() {
        return isAvailable() ? getBitmap() : null;
    }
}
