/*
 * Abstract presenter pairing CardGradeView with CardOrderCouponApi. It declares bind by card code
 * and unbind by card id.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardBindPresenter extends BasePresenter<CardGradeView, CardOrderCouponApi> {

    public abstract void bindCard(String cardCode);

    public abstract void unbindCard(String cardId);

}
