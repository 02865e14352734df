// Stand-in for GSYVideoPlayer's GSYVideoGLView (com.shuyu.gsyvideoplayer.render.view), which no
// registry serves: a GL surface the video is drawn into, with an effect filter and MVP matrix.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import app.callback2.VideoPlayerCallback;
import app.download.DownloadTask;
import app.video.display.FrameSaveCallback;
import app.video.display.VideoDisplay;

public class GSYVideoGLView extends GLSurfaceView implements a_2 {

    /** ShaderInterface: an effect applied to the video. */
    public interface c_2 {
    }

    private VideoPlayerCallback surfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener videoParamsListener;
    private c_2 effect;
    private float[] mvpMatrix;
    private DownloadTask renderer;
    private int renderMode = RENDERMODE_WHEN_DIRTY;

    public GSYVideoGLView(Context context) {
        super(context);
    }

    /** addGLView: makes one, puts it in the middle of parent and returns it. */
    public static GSYVideoGLView e(Context context, ViewGroup parent, int rotate, VideoPlayerCallback listener,
                                   MeasureHelper.MeasureFormVideoParamsListener paramsListener, c_2 effect,
                                   float[] transform, DownloadTask customRender, int renderMode) {
        GSYVideoGLView view = new GSYVideoGLView(context);
        view.surfaceListener = listener;
        view.videoParamsListener = paramsListener;
        view.effect = effect;
        view.mvpMatrix = transform;
        view.renderer = customRender;
        view.renderMode = renderMode;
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
        // No GL renderer runs in this stand-in, so the mode is only kept.
        renderMode = mode;
    }

    @Override
    public void setGLRenderer(DownloadTask renderer) {
        this.renderer = renderer;
    }

    @Override
    public void setGLEffectFilter(c_2 effectFilter) {
        effect = effectFilter;
    }

    @Override
    public void setGLMVPMatrix(float[] matrix) {
        mvpMatrix = matrix;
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
        return null;
    }
}
