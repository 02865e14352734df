package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardPayApi extends BaseModel {

    Observable queryBills(Map params);

    /**
     * Looks up a single bill by code, alongside the map-driven queryBills.
     */
    Observable queryBill(String billCode);

}
