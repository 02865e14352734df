// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl), which no registry serves: a popup
// that opens right under the view it is attached to, across the full width, dimming only the part
// of the screen below that view; the popup takes at most the room below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;
    private int shadowTop;

    public PartShadowPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        addImplContent(attachPopupContainer);
    }

    @Override
    protected void applyShadow() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content takes at most the room under the anchor.
        attachPopupContainer.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - contentTop()), MeasureSpec.AT_MOST));
    }

    /** Where the content starts: under the anchor, shifted by offsetY. */
    private int contentTop() {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return 0;
        }
        int[] me = new int[2];
        int[] at = new int[2];
        getLocationInWindow(me);
        anchor.getLocationInWindow(at);
        return Math.max(0, at[1] - me[1] + anchor.getHeight() + popupInfo.offsetY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int y = contentTop();
        shadowTop = y;
        attachPopupContainer.layout(0, y, attachPopupContainer.getMeasuredWidth(), y + attachPopupContainer.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (popupInfo.hasShadowBg) {
            canvas.save();
            canvas.clipRect(0, shadowTop, getWidth(), getHeight());
            canvas.drawColor(popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : SHADOW_COLOR);
            canvas.restore();
        }
    }
}
