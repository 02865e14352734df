package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardSaleApi extends BaseModel {


    /**
     * A raw params map and a raw Observable leave both request and response types unchecked.
     */
    Observable queryCardSales(Map params);


    Observable queryCardSaleTypes();
}
