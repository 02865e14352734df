/*
 * Holds the one render view used for video output, creates it in initRender from the globally
 * configured render type, and forwards layout, rotation, matrix, filter, frame-saving and display
 * calls to it. Nearly every forwarding method checks renderView for null first, so calls made
 * before initRender do nothing and getters return 0 or null. getRenderLayoutParams has no such
 * check and needs initRender to have run. addCenteredView and getMatchOrWrapSize are static
 * helpers that size a child from the current show type.
 */
package app.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import app.video.display.VideoDisplay;
import app.video.display.FrameSaveCallback;

import java.io.File;

import app.callback2.VideoPlayerCallback;
import app.download.DownloadTask;

/**
 * 描述 : 绘制
 */
public class RenderViewHolder {
    /**
     * 真实的渲染
     */
    protected IGSYRenderView renderView;

    /**
     * 模式宽高
     *
     * @return -
     */
    public static int getMatchOrWrapSize() {
        // The default show type fills the parent; any other show type wraps content instead.
        return GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 添加中间
     *
     * @param root -
     * @param view -
     */
    public static void addCenteredView(ViewGroup root, View view) {
        // The same constant is used for width and height, so under the default show type the child
        // fills the root in both directions and otherwise wraps on both axes.
        int mode = getMatchOrWrapSize();
        // Only RelativeLayout and FrameLayout roots are handled, and for any other ViewGroup the
        // view is not added at all.
        if (root instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mode, mode);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            root.addView(view, params);
        } else if (root instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mode, mode);
            params.gravity = Gravity.CENTER;
            root.addView(view, params);
        }
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        if (null != renderView) {
            renderView.setGLEffectFilter(effectFilter);
        }
    }

    public void setRenderMode(int mode) {
        if (null != renderView) {
            renderView.setRenderMode(mode);
        }
    }

    public void setGLRenderer(DownloadTask renderer) {
        if (null != renderView) {
            renderView.setGLRenderer(renderer);
        }
    }

    public void requestRenderLayout() {
        if (null != renderView) {
            // Layout is requested on the underlying View rather than on the wrapper, so a changed
            // size takes effect on the next layout pass.
            renderView.getRenderView().requestLayout();
        }
    }

    public void saveFrame(File file, boolean high, FrameSaveCallback callBack) {
        if (null != renderView) {
            renderView.saveFrame(file, high, callBack);
        }
    }

    /**
     * 释放view
     */
    public void releaseRenderView() {
        if (null != renderView) {
            renderView.releaseRenderAll();
        }
    }

    /**
     * 初始化绘视频制View
     *
     * @param context  -
     * @param viewRoot -
     */
    public void initRender(Context context, ViewGroup viewRoot, int rotate, VideoPlayerCallback callBack, MeasureHelper.MeasureFormVideoParamsListener listener, GSYVideoGLView.ShaderInterface filter, float[] matrix, DownloadTask renderer, int renderMode) {
        // SUFRACE picks the surface view and GLSURFACE the GL view, which alone takes the filter,
        // matrix, renderer and render mode. Any other value uses the texture view.
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            renderView = GSYSurfaceView.addSurfaceView(context, viewRoot, rotate, callBack, listener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            renderView = GSYVideoGLView.addGLView(context, viewRoot, rotate, callBack, listener, filter, matrix, renderer, renderMode);
        } else {
            renderView = GSYTextureView.addTextureView(context, viewRoot, rotate, callBack, listener);
        }
    }

    /**
     * 设置RenderLayoutParams
     *
     * @param params -
     */
    public void setRenderLayoutParams(ViewGroup.LayoutParams params) {
        if (null != renderView) {
            renderView.getRenderView().setLayoutParams(params);
        }
    }

    /**
     * 获取RenderLayoutParams
     *
     * @return -
     */
    public ViewGroup.LayoutParams getRenderLayoutParams() {
        return renderView.getRenderView().getLayoutParams();
    }

    /**
     * 设置GLMVPMatrix
     *
     * @param matrix -
     */
    public void setGLMVPMatrix(float[] matrix) {
        if (null != renderView) {
            renderView.setGLMVPMatrix(matrix);
        }
    }

    /**
     * 设置setRenderRotation
     *
     * @param rotation -
     */
    public void setRenderRotation(float rotation) {
        if (null != renderView) {
            // Rotation is set on the View itself and is separate from the rotate value given to
            // initRender.
            renderView.getRenderView().setRotation(rotation);
        }
    }

    /**
     * 设置setDisplay
     *
     * @param surface -
     */
    public void setDisplay(VideoDisplay surface, boolean hadException) {
        if (null != renderView) {
            renderView.c(surface, hadException);
        }
    }

    public int getRenderViewWidth() {
        // Reports 0 before initRender. After it, this is the View's laid-out width, which also
        // stays 0 until the first layout pass.
        return null != renderView ? renderView.getRenderView().getWidth() : 0;
    }

    public int getRenderViewHeight() {
        return null != renderView ? renderView.getRenderView().getHeight() : 0;
    }

    public Bitmap getRenderBitmap() {
        // Returns whatever the render view's initCover produces, or null when no render view has
        // been created yet.
        return null != renderView ? renderView.initCover() : null;
    }

    /**
     * 获取渲染View
     *
     * @return -
     */
    public View getRenderView() {
        // Gives the underlying Android View, for callers that need to attach, measure or inspect
        // it directly. It is null before initRender.
        return null != renderView ? renderView.getRenderView() : null;
    }
}
