/*
 * Abstract presenter pairing CardSpecialView with CardPayApi. It sets a page size and loads a page
 * from string parameters.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardPageSizePresenter extends BasePresenter<CardSpecialView, CardPayApi> {

    public abstract void setPageSize(int size);

    public abstract void loadListPage(String params, int page);

}
