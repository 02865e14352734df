// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

import popup.callback.PopupListener;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean hasStatusBarShadow = false;
    public View atView;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public PopupListener xPopupCallback;
    /** The dim colour behind the popup (0 for the default). */
    public int shadowBgColor;
    public boolean isRequestFocus = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
}
