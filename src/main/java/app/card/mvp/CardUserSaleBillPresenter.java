/*
 * Abstract presenter pairing CardUserSaleDetailView with CardUserSaleBillApi. It fetches sale
 * bills and loads one bill from data and sign strings.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardUserSaleBillPresenter extends BasePresenter<CardUserSaleDetailView, CardUserSaleBillApi> {

    public abstract void getCardUserSaleBills();

    public abstract void loadSaleBill(String data, String sign);

}
