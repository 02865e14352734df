/*
 * Abstract search presenter pairing CardRankView with CardStatisticsApi. It declares searches by
 * id and page and by CardSearchParamBean, each with a paged counterpart, a search by key and page,
 * and a clear.
 */
package app.card.mvp;

import com.syvazo.bean.params.CardSearchParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSearchListPresenter extends BasePresenter<CardRankView, CardStatisticsApi> {

    public abstract void searchBy(String id, int page);

    public abstract void searchByParam(CardSearchParamBean param);

    public abstract void searchByPage(String id, int page);

    public abstract void searchByParamPage(CardSearchParamBean param);

    public abstract void searchByKey(String key, int page);

    public abstract void clearSearch();

}
