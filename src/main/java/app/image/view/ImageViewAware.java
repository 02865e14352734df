/*
 * Describes an image target with no view behind it, holding only a source uri, a target size and a
 * scale type for the loader to size and decode against. It never reports cancellation, and it
 * answers true for every loaded bitmap or drawable without doing anything with it.
 */
package app.image.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * 不关联View的ImageAware，只保存uri、尺寸和缩放类型
 */
public class ImageViewAware implements ImageAware{
    /**
     * 图像尺寸，用于计算图像加载的尺寸
     */
     protected final ImageSize imageSize;
    /** 图像来源的uri */
    protected final String uri;
    protected final ViewScaleType scaleType;

    public ImageViewAware(String uri, ImageSize imageSize, ViewScaleType viewScaleType) {
        // Size and scale type are required because getWidth, getHeight and getScaleType read them
        // without checks; the uri may be null.
        if (imageSize == null) throw new IllegalArgumentException("imageSize must not be null");
        if (viewScaleType == null) throw new IllegalArgumentException("scaleType must not be null");
        this.uri = uri;
        this.imageSize = imageSize;
        this.scaleType = viewScaleType;
    }

    @Override
    public View getWrappedView() {
        return null;
    }

    @Override
    public boolean onDrawableLoaded(Drawable drawable) {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public ViewScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public boolean onBitmapLoaded(Bitmap bitmap) {
        return true;
    }

    @Override
    public int getWidth() {
        return imageSize.getWidth();
    }

    @Override
    public int getHeight() {
        return imageSize.getHeight();
    }

    @Override
    public int getId() {
        // Two instances with the same non-empty uri share an id. With a null or empty uri, the
        // object's identity hash is used instead, so each such instance gets its own id.
        return TextUtils.isEmpty(uri) ? super.hashCode() : uri.hashCode();
    }
}
