/*
 * View callbacks for the bidding screen: bid state by id and user id, step and socket updates,
 * auction detail, a loading indicator shown and hidden, a failed-login response, and nickname
 * results.
 */
package app.card.mvp;

import com.syvazo.bean.CardAuctionDetailBean;
import com.syvazo.bean.CardBiddingSocketBean;
import com.online.module.bean.BBiddingStepBean;
import com.online.module.bean.BUserNickNameBean;

import java.util.List;

public interface CardBiddingView {

    void showBidding(String id, int userId);

    void showBiddingStep(BBiddingStepBean result);

    void showBiddingSocket(CardBiddingSocketBean bean);

    void showAuctionDetail(CardAuctionDetailBean bean);

    void showLoading();

    void hideLoading();

    void responseFailToLogin();

    void responseUserNameList(List<BUserNickNameBean> list);
}
