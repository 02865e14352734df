/*
 * Abstract filter presenter pairing CardSortView with CardBalanceApi. It declares filters by id
 * and page, by page, and by a CardSearchParamBean.
 */
package app.card.mvp;

import com.syvazo.bean.params.CardSearchParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardFilterPresenter2 extends BasePresenter<CardSortView, CardBalanceApi> {

    public abstract void filterBy(String id, int page);

    public abstract void filterByParam(CardSearchParamBean param);

    public abstract void filterByPage(String id, int page);

}
