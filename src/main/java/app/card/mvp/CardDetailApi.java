/*
 * Declares one detail query by id, which emits a list of CardFreightsBean inside BaseResponse as
 * an RxJava Observable.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardFreightsBean;
import java.util.List;
import io.reactivex.rxjava3.core.Observable;

public interface CardDetailApi extends BaseModel {

    Observable<BaseResponse<List<CardFreightsBean>>> queryCardDetail(String id);

}
