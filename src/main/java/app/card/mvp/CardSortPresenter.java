/*
 * Abstract presenter pairing CardTabView with CardFeeApi, which sets a sort type by id.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSortPresenter extends BasePresenter<CardTabView, CardFeeApi> {

    public abstract void setSortType(int id);

}
