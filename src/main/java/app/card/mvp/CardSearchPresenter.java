/*
 * Abstract presenter pairing CardSaleView with CardOrderApi, with one no-argument search-data
 * fetch.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSearchPresenter extends BasePresenter<CardSaleView, CardOrderApi> {

    public abstract void getSearchData();
}
