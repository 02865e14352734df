/*
 * View callbacks for enabling the button, showing messages, showing and hiding progress, and
 * displaying auction details.
 */
package app.card.mvp;

import com.syvazo.bean.CardAuctionDetailBean;

public interface CardAuctionCallbackView {

    void setButtonEnable(boolean enable);
    void showMessage(String message);
    void showProgress();
    void hideProgress();
    void showAuctionInfo(CardAuctionDetailBean cardAuctionDetailBean);
}
