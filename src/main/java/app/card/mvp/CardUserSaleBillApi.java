package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardUserSaleBillApi extends BaseModel {

    /**
     * No-argument fetch, while queryUserBills takes a raw params map instead.
     */
    Observable getCardUserSaleBills();

    Observable queryUserBills(Map params);

}
