/*
 * Abstract presenter pairing CardUserSaleListView with CardUserSaleApi. It fetches sale bills and
 * submits a form from data and sign strings.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardUserSalePresenter extends BasePresenter<CardUserSaleListView, CardUserSaleApi> {

    public abstract void getCardUserSaleBills();

    public abstract void submitForm(String data, String sign);
}
