package popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import popup.callback.PopupListener;

/**
 * The app's popups: PopupBuilder collects how a popup is shown (anchor, offsets, shadow, what closes
 * it, who hears it) and hands that to the popup, a custom one (asCustom) or a list sheet (asBottomList).
 */
public class ActionSheetDialog {

    public static class PopupBuilder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();
        private BasePopupView popupView;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        /** The view an attached popup opens next to. */
        public PopupBuilder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public PopupBuilder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public PopupBuilder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public PopupBuilder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        /** Horizontal shift, in px. */
        public PopupBuilder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        /** Vertical shift, in px. */
        public PopupBuilder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        /** Which side a drawer popup opens from. */
        public PopupBuilder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public PopupBuilder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public PopupBuilder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public PopupBuilder moveUpToKeyboard(boolean move) {
            popupInfo.isMoveUpToKeyboard = move;
            return this;
        }

        public PopupBuilder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Whether the popup takes the focus (and the back key) when shown. */
        public PopupBuilder isRequestFocus(boolean requestFocus) {
            popupInfo.isRequestFocus = requestFocus;
            return this;
        }

        public PopupBuilder isViewMode(boolean viewMode) {
            popupInfo.isViewMode = viewMode;
            return this;
        }

        /** Who hears the popup's show and dismiss. */
        public PopupBuilder setPopupCallback(PopupListener callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the popup these settings and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = popupInfo;
            popupView = popup;
            return popup;
        }

        /** A sheet of items along the bottom; the listener hears which was tapped. */
        public PopupBuilder asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            asCustom(new BottomListPopupView(context, title, items, listener));
            return this;
        }

        /** Shows the popup given to asCustom or asBottomList. */
        public BasePopupView show() {
            return popupView == null ? null : popupView.show();
        }
    }
}
