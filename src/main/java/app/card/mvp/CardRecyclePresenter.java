/*
 * Abstract presenter pairing CardPayResultView with CardBindApi. It declares recycle by id and
 * page, a paged variant, and recycle by boxed type id with string parameters.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardRecyclePresenter extends BasePresenter<CardPayResultView, CardBindApi> {

    public abstract void recycleCard(String id, int page);

    public abstract void recycleCardPage(String id, int page);

    public abstract void recycleCardByType(Integer id, String params);

}
