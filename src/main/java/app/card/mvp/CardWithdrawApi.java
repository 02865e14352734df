package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardWithdrawApi extends BaseModel {

    Observable queryWithdrawType();

    Observable queryWithdraw();

    Observable queryWithdrawList(Map params);

    Observable submitWithdraw(Map params);

    /**
     * Same name as CardWalletApi.getServiceTimes, and both take no arguments.
     */
    Observable getServiceTimes();

}
