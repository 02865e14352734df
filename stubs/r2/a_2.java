// Stand-in for XPopup (com.lxj.xpopup.XPopup), which no registry serves, under the obfuscated name the
// code calls it by (r2.a_2): its Builder is a_3, the project's popup.ActionSheetDialog.PopupBuilder
// with the one-letter setters the callers use.
package r2;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

import popup.ActionSheetDialog;
import popup.callback.PopupListener;

public class a_2 {

    /** XPopup.Builder: collects the settings, then asCustom (d) hands them to the popup. */
    public static class a_3 extends ActionSheetDialog.PopupBuilder {

        public a_3(Context context) {
            super(context);
        }

        /** hasShadowBg: dim the screen behind the popup. */
        public a_3 h(boolean hasShadowBg) {
            hasShadowBg(hasShadowBg);
            return this;
        }

        /** dismissOnBackPressed: the back key closes the popup. */
        public a_3 f(boolean dismissOnBackPressed) {
            dismissOnBackPressed(dismissOnBackPressed);
            return this;
        }

        /** offsetX, in px. */
        public a_3 m(int offsetX) {
            offsetX(offsetX);
            return this;
        }

        /** offsetY, in px. */
        public a_3 n(int offsetY) {
            offsetY(offsetY);
            return this;
        }

        /** atView: the view an attached popup opens next to. */
        public a_3 e(View atView) {
            atView(atView);
            return this;
        }

        /** setPopupCallback: hears the popup's show and dismiss. */
        public a_3 p(PopupListener callback) {
            setPopupCallback(callback);
            return this;
        }

        /** asCustom: gives the popup these settings and returns it, ready for show(). */
        public BasePopupView d(BasePopupView popupView) {
            return asCustom(popupView);
        }
    }
}
