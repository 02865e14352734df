// Stand-in for GSYVideoPlayer's GSYSurfaceView (com.shuyu.gsyvideoplayer.render.view), which no
// registry serves: a SurfaceView the video is drawn into.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import app.callback2.VideoPlayerCallback;

public class GSYSurfaceView extends SurfaceView implements IGSYRenderView {

    public GSYSurfaceView(Context context) {
        super(context);
    }

    /** Makes one, puts it in the middle of parent and returns it. */
    public static GSYSurfaceView addSurfaceView(Context context, ViewGroup parent, int rotate, VideoPlayerCallback listener,
                                                MeasureHelper.MeasureFormVideoParamsListener paramsListener) {
        return RenderViews.add(parent, new GSYSurfaceView(context), rotate);
    }

    @Override
    public Bitmap initCover() {
        return null; // a SurfaceView cannot be read back
    }
}
