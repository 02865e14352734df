/*
 * Abstract presenter on raw BasePresenter. It declares a paged load by id, and a search by verify
 * flag, keyword, ids and an integer price range.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardAuctionPresenter extends BasePresenter {

    public abstract void loadPage(String id, int page);

    public abstract void searchPage(int isVerify, String kw, String ids, int minPrice, int maxPrice);
}
