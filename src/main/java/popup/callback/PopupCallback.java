package popup.callback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A PopupListener that does nothing at each hook; callers override the hooks they need (mostly
 * onShow and onDismiss). onBackPressed answers false, so the popup handles the back key itself.
 */
public class PopupCallback implements PopupListener {

    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }
}
