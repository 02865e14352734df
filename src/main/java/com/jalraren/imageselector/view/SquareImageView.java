/*
 * Image view that is always measured square: the constructors only delegate to AppCompatImageView,
 * and onMeasure makes the height follow the width.
 */
package com.jalraren.imageselector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context) {
        super(context);
    }

    /**
     * Passing the width spec as the height spec makes the height match the width, e.g. a 300 px
     * wide cell measures 300x300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
//        设置图片宽度和高度一致
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
