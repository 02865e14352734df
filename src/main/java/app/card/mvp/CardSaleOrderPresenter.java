/*
 * Abstract presenter pairing CardListView with CardSaleApi. It declares cancelling a sale order
 * and submitting one from a CardSaleOrderParamBean.
 */
package app.card.mvp;

import com.syvazo.bean.params.CardSaleOrderParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSaleOrderPresenter extends BasePresenter<CardListView, CardSaleApi> {

    public abstract void cancelSaleOrder();

    public abstract void submitSaleOrder(CardSaleOrderParamBean cardSaleOrderParamBean);
}
