/*
 * Abstract presenter pairing CardPayView with CardBuyOrderApi. It loads by id, type and page, and
 * resets paging.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardTransferPresenter extends BasePresenter<CardPayView, CardBuyOrderApi> {

    public abstract void loadPageSize(String id, int type, int page);

    public abstract void resetPage();

}
