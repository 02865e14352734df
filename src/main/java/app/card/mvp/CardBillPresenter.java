/*
 * Presenter typed over CardUserSaleView and CardBillApi, exposing getCardUserSaleBills with no
 * arguments.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardBillPresenter extends BasePresenter<CardUserSaleView, CardBillApi> {
    public abstract void getCardUserSaleBills();
}
