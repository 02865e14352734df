/*
 * An image view whose height follows its width through a width-to-height ratio. The ratio is set
 * from an XML attribute in the two-argument constructor or by setRatio.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义的ImageView，可设置宽高比，进行自动化计算高度
 */

public class ZdyImageView extends AppCompatImageView {
    /**
     * 宽高比
     */
    private float ratio = 0;

    public ZdyImageView(Context context) {
        super(context);
    }
    public ZdyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratio = attrs.getAttributeFloatValue("https://schemas.android.com/apk/res/com.example.imageview", "ratio", 0);
    }
    public ZdyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With ratio 0, the parent's height spec is kept. A width of 300 and a ratio of 1.5 force
        // an exact height of 200.
        if (ratio != 0) {
            int height = (int) (width / ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // Takes effect at the next measure pass, since no relayout is requested here.
        this.ratio = ratio;
    }
}
