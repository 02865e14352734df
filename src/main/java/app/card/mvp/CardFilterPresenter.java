/*
 * Abstract filter presenter pairing CardCategoryView with CardBiddingApi. It declares three loads
 * by id and page, and two searches driven by CardSearchParamBean, one of them for the next
 * results.
 */
package app.card.mvp;

import com.syvazo.bean.params.CardSearchParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardFilterPresenter extends BasePresenter<CardCategoryView, CardBiddingApi> {

    public abstract void loadFilterList(String id, int page);

    public abstract void loadFilterPage(String id, int page);

    public abstract void loadFilter(String id, int page);

    public abstract void searchCards( CardSearchParamBean CardSearchParamBean);

    public abstract void searchCardsNext( CardSearchParamBean CardSearchParamBean);
}
