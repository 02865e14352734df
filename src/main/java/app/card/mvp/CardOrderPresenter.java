/*
 * Abstract presenter pairing CardAddressView with CardAuctionApi. It declares a load from a
 * parameter map and a no-argument refresh.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

import java.util.Map;

public abstract class CardOrderPresenter extends BasePresenter<CardAddressView, CardAuctionApi> {

    public abstract void loadOrders(Map<String, ?> params);

    public abstract void refreshOrders();

}
