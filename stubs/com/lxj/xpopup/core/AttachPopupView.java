// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core), which no registry serves: a popup whose
// content opens next to the view it is attached to (the builder's atView): below it, shifted by the
// offsets, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        addImplContent(attachPopupContainer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content that asks for its parent's width takes the window's width (a wrap-content container
        // around it would shrink it to its margins).
        View content = attachPopupContainer.getChildAt(0);
        if (content != null && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            attachPopupContainer.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] me = new int[2];
        int[] at = new int[2];
        getLocationInWindow(me);
        anchor.getLocationInWindow(at);
        int w = attachPopupContainer.getMeasuredWidth();
        int h = attachPopupContainer.getMeasuredHeight();
        int x = at[0] - me[0] + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = at[1] - me[1] + anchor.getHeight() + popupInfo.offsetY;
        int above = at[1] - me[1] - h - popupInfo.offsetY;
        if (y + h > getHeight() && above >= 0) {
            y = above;
        }
        attachPopupContainer.layout(x, y, x + w, y + h);
    }
}
