/*
 * Abstract presenter pairing CardTagView with CardDetailApi, with one detail load by id.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardDetailPresenter extends BasePresenter<CardTagView, CardDetailApi> {

    public abstract void loadDetail(String id);
}
