/*
 * Abstract presenter pairing CardNumberView with CardAccountApi, which loads a rank by a boxed
 * Integer id.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardRankPresenter extends BasePresenter<CardNumberView, CardAccountApi> {

    public abstract void loadRank(Integer id);

}
