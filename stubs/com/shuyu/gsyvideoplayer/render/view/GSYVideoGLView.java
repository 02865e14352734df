// Stand-in for GSYVideoPlayer's GSYVideoGLView (com.shuyu.gsyvideoplayer.render.view), which no
// registry serves: a GL surface the video is drawn into (no GL renderer runs here).
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import app.callback2.VideoPlayerCallback;
import app.download.DownloadTask;

public class GSYVideoGLView extends GLSurfaceView implements IGSYRenderView {

    /** ShaderInterface: an effect applied to the video. */
    public interface ShaderInterface {
    }

    public GSYVideoGLView(Context context) {
        super(context);
    }

    /** Makes one, puts it in the middle of parent and returns it. */
    public static GSYVideoGLView addGLView(Context context, ViewGroup parent, int rotate, VideoPlayerCallback listener,
                                           MeasureHelper.MeasureFormVideoParamsListener paramsListener, ShaderInterface effect,
                                           float[] transform, DownloadTask customRender, int renderMode) {
        return RenderViews.add(parent, new GSYVideoGLView(context), rotate);
    }

    @Override
    public void setRenderMode(int mode) {
        // GLSurfaceView's own setRenderMode needs a GL thread; none runs in this stand-in.
    }

    @Override
    public Bitmap initCover() {
        return null;
    }
}
