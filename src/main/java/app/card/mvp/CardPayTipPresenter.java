/*
 * Abstract presenter pairing UserRechargeTipView with CardPayTipApi, with one pay-tip fetch.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardPayTipPresenter extends BasePresenter<UserRechargeTipView, CardPayTipApi> {

    public abstract void getPayTip();

}
