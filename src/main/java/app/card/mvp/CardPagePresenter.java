/*
 * Abstract presenter pairing CardAuctionCallbackView with CardSpecialApi. It declares load,
 * refresh and delete by id, and a save that takes content.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardPagePresenter extends BasePresenter<CardAuctionCallbackView, CardSpecialApi> {

    public abstract void loadData(String id);

    public abstract void refreshData(String id);

    public abstract void deleteData(String id);

    public abstract void saveData(String content);

}
