// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), which no registry serves: a popup whose
// content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        addImplContent(centerPopupContainer);
        centerPopupContainer.setTranslationX(popupInfo.offsetX);
        centerPopupContainer.setTranslationY(popupInfo.offsetY);
    }
}
