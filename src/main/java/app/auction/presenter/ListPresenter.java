/*
 * Loads a remote category list into the view one page per startTimer call, using the model from
 * CardRemoteService and registering each query's subscription with mRxManager. The page counter
 * advances only after a successful reply with a nonzero total. onRefresh resets the counter to 1
 * and reloads. A reply whose echoed page number is 1 makes the view clear its old items before new
 * ones arrive.
 */
package app.auction.presenter;

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import api.cardservice.CardRemoteService;
import app.card.mvp.CardCategoryApi;
import app.card.mvp.CardTimerPresenter;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class ListPresenter extends CardTimerPresenter {

    /**
     * Next page to request, counted from 1 and sent to the server as a string.
     */
    private int pageNum = 1;


    public static ListPresenter create() {
        return new ListPresenter();
    }

    @Override
    public void onStart() {
    }

    /**
     * 按页加载列表数据，成功后页码加一
     */
    @Override
    public void startTimer() {
        // Returns without a request when the view or model is absent, so pageNum stays as it was.
        if (isNullViewOrModel()) return;

        mRxManager.add(
                mIModel.queryCategory(String.valueOf(pageNum))
                        .subscribe(
                                new Consumer() {
                                    @Override
                                    public void accept(Object o) {
                                        // The consumer is raw, so the item is cast; a null item, a
                                        // non-success code or null data is shown as a load failure
                                        // and leaves pageNum unchanged.
                                        BaseResponse response = (BaseResponse) o;
                                        if (response == null) {
                                            mIView.onLoadingFail();
                                        } else {
                                            if (HttpUtils.isSuccessCode(response.getCode())) {
                                                BaseListResponse baseList = (BaseListResponse) response.getData();
                                                if (baseList == null) {
                                                    mIView.onLoadingFail();
                                                } else {
                                                    // The decision to clear uses the page number the
                                                    // server returns, not pageNum; only a value of 1, as
                                                    // after onRefresh, clears before the update.
                                                    int next = StringUtils2.orZero(baseList.getPageNum());
                                                    if (next == 1) {
                                                        mIView.onRefreshBeforeClear();
                                                    }
                                                    // A total of zero shows the empty view and does not
                                                    // advance the page.
                                                    if (StringUtils2.orZero(baseList.getTotal()) == 0) {
                                                        mIView.onEmptyView();
                                                    } else {
                                                        List list = baseList.getList();
                                                        // A missing or empty list with a nonzero total is
                                                        // treated as the end of the data, yet the page still
                                                        // advances below.
                                                        if (list == null || list.size() <= 0) {
                                                            mIView.onLoadingEnd();
                                                        } else {
                                                            mIView.updateData(list);
                                                            if (list.size() == 0) {
                                                                mIView.onLoadingEnd();
                                                            }
                                                        }
                                                        // Advances even when the list was empty, so with
                                                        // pageNum 3 and an empty reply the next call asks
                                                        // for page 4.
                                                        pageNum++;
                                                    }
                                                }
                                            } else {
                                                mIView.onLoadingFail();
                                            }
                                        }
                                    }
                                },
                                new ErrorConsumer() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // Any stream error is shown as a load failure before the
                                        // base ErrorConsumer handles the throwable; pageNum is
                                        // unchanged.
                                        mIView.onLoadingFail();
                                        super.accept(throwable);
                                    }
                                }));
    }

    @Override
    public CardCategoryApi getModel() {
        return CardRemoteService.create();
    }

    @Override
    public void onRefresh() {
        // Resetting before startTimer requests page 1, whose reply then clears the view.
        pageNum = 1;
        startTimer();
    }
}
