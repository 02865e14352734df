/*
 * Draws a solid colored bar after each visible child of a RecyclerView, below the child for
 * vertical lists or to its right for horizontal ones. getItemOffsets reserves mSize pixels on the
 * bottom or right edge of every item so layout leaves a gap, and onDraw paints into that gap. The
 * orientation chosen at construction picks both the offset edge and whether drawVertical or
 * drawHorizontal runs. The size arrives in dp and is turned into pixels once, in the constructor.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private int mSize;
    private int mOrientation;
    private Paint mPaint;

    /**
     * orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL, otherwise
     * IllegalArgumentException. getcolor is an ARGB color int and mSize is in dp.
     */
    public RecycleViewDivider(Context context, int orientation, int getcolor,int mSize) {
        this.mOrientation=orientation;
        this.mSize=mSize;
       if(orientation!=LinearLayoutManager.VERTICAL&&orientation!=LinearLayoutManager.HORIZONTAL){
           throw new IllegalArgumentException("LinearLayoutManager error");
       }
      // Overwrites the raw dp value stored above with pixels, and the cast truncates: 1 dp at
      // density 3.0 gives 3 px, while 0.5 dp at density 1.0 gives 0 px, so no bar is drawn.
      this.mSize =(int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,mSize,context.getResources().getDisplayMetrics());
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
       mPaint.setColor(getcolor);
       mPaint.setStyle(Paint.Style.FILL);
    }

    private void drawHorizontal(Canvas cs,RecyclerView parent){
        int top=parent.getPaddingTop();
        int bottom=parent.getMeasuredHeight()-parent.getPaddingBottom();
        int childCount=parent.getChildCount();
        for(int i=0;i< childCount;i++){
            View childView=parent.getChildAt(i);
            RecyclerView.LayoutParams params=(RecyclerView.LayoutParams) childView.getLayoutParams();
            // The bar starts just past the child's right margin and spans the parent's full height
            // inside its top and bottom padding.
            int left=childView.getRight()+params.rightMargin;
            int right=left+mSize;
            cs.drawRect(left,top,right,bottom,mPaint);
        }
    }

    private void drawVertical(Canvas cs,RecyclerView parent){
        int left=parent.getPaddingLeft();
        int right=parent.getMeasuredWidth()-parent.getPaddingRight();
        int childCount=parent.getChildCount();
        for(int i=0;i< childCount;i++){
            View childView=parent.getChildAt(i);
            RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)childView.getLayoutParams();
            // The bar starts just past the child's bottom margin and spans the parent's full width
            // inside its left and right padding.
            int top=childView.getBottom()+params.bottomMargin;
            int bottom=top+mSize;
            cs.drawRect(left,top,right,bottom,mPaint);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the offset, the last one included, so a bar also follows the final row.
        if(mOrientation==LinearLayoutManager.VERTICAL){
           // 列表过界  小于线的宽度
            outRect.set(0,0,0,mSize);
        }else {
            // 列表过界  小于线的宽度
           outRect.set(0,0,mSize,0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children draw, so the bars sit beneath the item views and only
        // show in the reserved gap.
        if(mOrientation==LinearLayoutManager.VERTICAL){
          drawVertical(c,parent);
        }else{
            drawHorizontal(c,parent);
        }
    }
}
