/*
 * Abstract bidding presenter with CardBiddingView and CardWalletApi as BasePresenter type
 * arguments. It declares load, update, submit and cancel actions for a bid, plus service-time,
 * nickname, history and detail lookups.
 */
package app.card.mvp;

import com.syvazo.bean.params.CardBiddingParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardBiddingPresenter extends BasePresenter<CardBiddingView, CardWalletApi> {

    public abstract void loadBidding(String id);

    public abstract void updateBidding(CardBiddingParamBean cardBiddingParamBean);

    public abstract void submitBiddingParam(CardBiddingParamBean cardBiddingParamBean);

    public abstract void cancelBidding();

    public abstract void getServiceTimes();

    public abstract void getNickName();

    public abstract void loadBiddingHistory(String cardId);

    public abstract void loadBiddingDetail(String cardId);
}
