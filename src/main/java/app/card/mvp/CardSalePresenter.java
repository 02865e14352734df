/*
 * Abstract presenter that uses Object as its view type and CardSaleModel, and declares no members.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSalePresenter extends BasePresenter<Object, CardSaleModel> {
}
