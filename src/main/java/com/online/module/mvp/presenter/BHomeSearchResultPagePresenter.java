/*
 * Asks the search endpoint for a one-item page to learn the total match count and stage for a
 * query and optional category. If the total is above zero, it passes the stage to the view as a
 * tab tag. Requests are tracked in mRxManager, and nothing is sent when there is no view, model or
 * params.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.mvp.contract.BHomeSearchResultPageContract;
import com.online.module.mvp.model.BHomeSearchResultPageModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

/**
 * 搜索界面
 */

public class BHomeSearchResultPagePresenter extends BHomeSearchResultPageContract.BHomeSearchResultPagePresenter {


    public static BHomeSearchResultPagePresenter newInstace() {
        return new BHomeSearchResultPagePresenter();
    }


    @Override
    public void onStart() {

    }

    @Override
    public BHomeSearchResultPageContract.BHomeSearchResultPageModel getModel() {
        return BHomeSearchResultPageModel.newInstance();
    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void getSearchResultData(BHomeSearchParamsBean paramsBean) {
        if (isNullViewOrModel())
            return;
        // Null params end the call without a request.
        if (paramsBean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only one item is requested because the total and stage fields are all this presenter
        // reads from the response.
        map.put("page", "1");
        map.put("pageSize", "1");
        // The query goes through toStringSafe and is sent only when non-empty; categoryId is
        // likewise omitted when empty.
        String q = StringUtils2.toStringSafe(paramsBean.getQ());
        if (!TextUtils.isEmpty(q)) {
            map.put("q", q);
        }
        if (!TextUtils.isEmpty(paramsBean.getCategoryId())) {
            map.put("categoryId", paramsBean.getCategoryId());
        }

        mRxManager.add(mIModel.getSearchResultData(map).subscribe(new Consumer<BaseResponse<BHomeSearchResultParentBean>>() {
            @Override public void accept(BaseResponse<BHomeSearchResultParentBean> resultParentBean) throws Exception {
                if (resultParentBean == null) return;
                if (HttpUtils.isSuccessFlag(resultParentBean.getStatus())) {
                    BHomeSearchResultParentBean bean = resultParentBean.getData();
                    if (bean != null) {
                        // Total and stage are converted with toIntegerSafe. For example, a total
                        // of 5 with stage 2 calls responseTabTage(2), while a total of 0 leaves
                        // the view untouched.
                        Integer totalNum = StringUtils2.toIntegerSafe(bean.getTotal());
                        Integer tag = StringUtils2.toIntegerSafe(bean.getStage());
                        if (totalNum > 0) {
                            mIView.responseTabTage(tag);
                        }
                    }

                }
            }
        }, new ErrorConsumer() {
            @Override public void accept(Throwable throwable) {
                // Errors get only the default handling and the view is not notified.
                super.accept(throwable);
            }
        }));
    }
}
