/*
 * Abstract sort presenter pairing CardPromoView with CardUnbindApi. Every action takes an int type
 * plus either an id, an order, or a min and max given as strings.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardGradePresenter extends BasePresenter<CardPromoView, CardUnbindApi> {

    public abstract void sortBy(int type, String id);

    public abstract void sortByOrder(int type, String order);

    public abstract void sortByRange(int type, String min, String max);

    public abstract void sortByRangeOrder(int type, String min, String max);

}
