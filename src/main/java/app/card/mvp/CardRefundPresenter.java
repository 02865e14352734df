/*
 * Abstract refund presenter pairing CardRecordView with CardWithdrawApi. It declares refund,
 * cancel and confirm actions, a service-time fetch, and a refund that carries a reason string.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardRefundPresenter extends BasePresenter<CardRecordView, CardWithdrawApi> {

    public abstract void refund();

    public abstract void cancelRefund();

    public abstract void confirmRefund();

    public abstract void getServiceTimes();

    public abstract void refundByReason(String reason);
}
