/*
 * Abstract search presenter pairing CardSpecialListView with CardRecordApi. It searches either by
 * a CardSearchParamBean or by a single key string.
 */
package app.card.mvp;

import com.syvazo.bean.params.CardSearchParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardQueryPresenter extends BasePresenter<CardSpecialListView, CardRecordApi> {

    public abstract void searchCard(CardSearchParamBean cardSearchParamBean);

    public abstract void searchCardByKey(String key);

}
