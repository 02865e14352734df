/*
 * Abstract presenter pairing CardSpecialDetailPage with CardTransferApi. It declares a list load
 * from string parameters, a detail load by id, and an update from a CardSpecialBean.
 */
package app.card.mvp;

import com.syvazo.bean.CardSpecialBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSpecialDetailPresenter extends BasePresenter<CardSpecialDetailPage, CardTransferApi> {

    public abstract void loadSpecialList(String params);

    public abstract void loadSpecialDetail(String id);

    public abstract void updateSpecial(CardSpecialBean bean);
}
