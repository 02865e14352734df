/*
 * Abstract presenter that uses Object as its view type and CardRechargeModel, with one corner-mark
 * data fetch.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardTradeMarkPresenter extends BasePresenter<Object, CardRechargeModel> {

    public abstract void getTradeCornerMarkData();

}
