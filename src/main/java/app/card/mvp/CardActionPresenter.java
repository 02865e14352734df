/*
 * Abstract presenter requiring onConfirm and onCancel, typed over CardLoadingView and
 * CardOrderApi2.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardActionPresenter extends BasePresenter<CardLoadingView, CardOrderApi2> {
    public abstract void onConfirm();
    public abstract void onCancel();

}
