/*
 * Declares one category query by id, returning an untyped BaseResponse through an RxJava
 * Observable.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface CardCategoryApi extends BaseModel {

    Observable<BaseResponse> queryCategory(String id);

}
