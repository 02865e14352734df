/*
 * An image view kept square: its width comes from the parent's measure spec, and that width is
 * then passed as an exact spec for both dimensions.
 */
package com.lansalix.www.ui.myview;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(android.content.Context context) {
        super(context);
    }

    public ResizableImageView(android.content.Context context,
                              android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) returns the spec's size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so an unconstrained parent yields a 0x0 view.
        this.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        /*
         * Allow it to expand to fill the square space we just gave ourselves
         */
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

        // Passing the width spec as the height spec forces height to equal width, so a 300 px
        // width gives 300x300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
