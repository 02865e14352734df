/*
 * Fetches hot search keywords and typed-query suggestions for the search screen and passes each
 * list to the view. Both methods return early when there is no view or model, and both track their
 * subscriptions in mRxManager. A non-success status is reported to the view as null.
 */
package com.online.module.mvp.presenter;

import com.online.module.mvp.contract.BHomeSearchContract;
import com.online.module.mvp.model.BHomeSearchModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util2.HttpUtils;

/**
 * 搜索界面
 */

public class BHomeSearchPresenter extends BHomeSearchContract.BHomeSearchPresenter {


    public static BHomeSearchPresenter newInstance() {
        return new BHomeSearchPresenter();
    }


    @Override
    public void onStart() {

    }

    @Override
    public BHomeSearchContract.BHomeSearchModel getModel() {
        return BHomeSearchModel.newInstance();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 获取热门标签
     */
    @Override
    public void getMallHotKeyWords() {
        if (isNullViewOrModel())
            return;

        mRxManager.add(mIModel.getMallHotKeyWords().subscribe(new Consumer<BaseResponse<List<String>>>() {
            @Override public void accept(BaseResponse<List<String>> listBaseResponse) throws Exception {
                // A null response is ignored without notifying the view.
                if (listBaseResponse == null) return;
                if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())) {
                    List<String> list = listBaseResponse.getData();
                    mIView.responseHotLabelData(list);
                } else {
                    // A non-success status sends null, so the view can treat it as having no hot
                    // labels.
                    mIView.responseHotLabelData(null);
                }
            }
        }, new ErrorConsumer() {
            // Errors here go only to the default handler; unlike suggestions, the view is not sent
            // null.
            @Override public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    /**
     * 获取联想匹配
     */
    @Override
    public void getSearchSuggests(String q) {
        if (isNullViewOrModel()) return;

        // The query text is passed to the model unchanged.
        mRxManager.add(mIModel.getSearchSuggests(q).subscribe(new Consumer<BaseResponse<List<String>>>() {
            @Override public void accept(BaseResponse<List<String>> listBaseResponse) throws Exception {
                if (listBaseResponse == null) return;
                if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())) {
                    mIView.responseSearchSuggests(listBaseResponse.getData());
                } else {
                    mIView.responseSearchSuggests(null);
                }
            }
        }, new ErrorConsumer() {
            @Override public void accept(Throwable throwable) {
                // Errors send null so the view can clear any suggestions it is showing.
                mIView.responseSearchSuggests(null);
                super.accept(throwable);
            }
        }));
    }
}
