/*
 * Draws a 1-pixel light-gray line above every item except the first one in the adapter.
 * getItemOffsets reserves that pixel above each item and sets the shared dividerHeight field, and
 * onDraw then paints a band of that height into the reserved gap.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ylxcommonlib.R;

/**
 * 自定义分割线
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Line thickness in pixels, written by getItemOffsets and read by onDraw so the painted band
     * matches the reserved gap.
     */
    private float dividerHeight;
    private Paint dividerPaint = new Paint();
    public LineDividerDecoration(Context context) {
        super();
        dividerPaint.setAntiAlias(true);
        //分割线颜色 淡灰色
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.flag_color_E8E8E8));
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only items after adapter position 0 reserve space above them, so no line sits above the
        // top of the list.
        if (parent.getChildAdapterPosition(view) != 0) {
            //每个Item 分割线的高度
            dividerHeight = 1;
            outRect.top = (int) dividerHeight;
        }
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        //第一个不需要绘制
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(view);
            if (adapterPosition == 0) {
                continue;
            }
            //每个Item 分割线的高度
            float y = view.getTop() - dividerHeight;
            c.drawRect(parent.getPaddingLeft(), y, parent.getWidth() - parent.getPaddingRight(),
                    view.getTop(), dividerPaint);
        }
    }
}
