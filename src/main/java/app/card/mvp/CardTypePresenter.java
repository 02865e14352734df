/*
 * Abstract presenter pairing CardSaleMarketView with SpecialCardApi, which sets the card type by a
 * boxed Integer id.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardTypePresenter extends BasePresenter<CardSaleMarketView, SpecialCardApi> {

    public abstract void setCardType(Integer id);

}
