// Stand-in for GSYVideoPlayer's GSYTextureView (com.shuyu.gsyvideoplayer.render.view), which no
// registry serves: a TextureView the video is drawn into.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import app.callback2.VideoPlayerCallback;

public class GSYTextureView extends TextureView implements IGSYRenderView {

    public GSYTextureView(Context context) {
        super(context);
    }

    /** Makes one, puts it in the middle of parent and returns it. */
    public static GSYTextureView addTextureView(Context context, ViewGroup parent, int rotate, VideoPlayerCallback listener,
                                                MeasureHelper.MeasureFormVideoParamsListener paramsListener) {
        return RenderViews.add(parent, new GSYTextureView(context), rotate);
    }

    @Override
    public Bitmap initCover() {
        return isAvailable() ? getBitmap() : null;
    }
}
