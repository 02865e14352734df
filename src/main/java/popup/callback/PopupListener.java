/*
 * Hooks for a BasePopupView's lifecycle, covering creation, before and after show and dismiss, and
 * drag progress. It also covers back presses, which return a boolean, keyboard height changes and
 * taps outside the popup. Every hook receives the popup view itself.
 */
package popup.callback;

import com.lxj.xpopup.core.BasePopupView;

public abstract interface PopupListener {

    void onCreated( BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss( BasePopupView popupView);


    void beforeShow( BasePopupView popupView);


    void beforeDismiss( BasePopupView popupView);


    void onDrag( BasePopupView popupView, int value, float percent, boolean upOrLeft);

    boolean onBackPressed( BasePopupView popupView);

    void onKeyBoardStateChanged( BasePopupView popupView, int height);

    void onClickOutside( BasePopupView popupView);

}
