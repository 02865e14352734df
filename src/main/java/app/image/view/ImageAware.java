package app.image.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * 加载和显示图片的接口
 */
public interface ImageAware {

    /**
     * 获得可用的宽度
     */
    int getWidth();

    /**
     * 获得可用的高度
     */
    int getHeight();

    /**
     * 获取缩放类型
     */
    ViewScaleType getScaleType();

    /**
     * 获取包装的View对象，没有时为null
     */
    View getWrappedView();

    /**
     * @return true - 如果这个加载任务已经被取消。否则false。
     */
    boolean isCancelled();

    /**
     * 图片解码处理完成后，显示位图时调用
     *
     * @param bitmap 要显示的bitmap
     * @return true - 如果已处理bitmap的显示
     */
    boolean onBitmapLoaded(Bitmap bitmap);

    /**
     * 显示Drawable时调用
     *
     * @param drawable 要显示的Drawable
     * @return true - 如果已处理drawable的显示
     */
    boolean onDrawableLoaded(Drawable drawable);

    /**
     * 返回标识id，对同一对象应总是返回相同的值
     */
    int getId();

}
