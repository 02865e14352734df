/*
 * Loads the mall home page data for the view and saves the user's recommended-category key to
 * shared preferences. getMallHomeIndex gives the home data to the view, or toasts the server's
 * detail text on failure. getUserCategories makes no view callback; its only effect is writing the
 * first category's user key to local storage under a fixed key.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BHomeRecommendCategoryBean;
import com.online.module.mvp.contract.MallHomeContract;
import com.online.module.mvp.model.MallHomeModel;
import com.lansalix.www.mui.bean.MallHomeBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import util.SpUtils;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class MallHomePresenter extends MallHomeContract.MallHomePresenter {

    public static MallHomePresenter newInstance() {
        return new MallHomePresenter();
    }


    @Override
    public void getMallHomeIndex() {

        if (isNullViewOrModel()) return;

        mRxManager.add(mIModel.getMallHomeIndex()
                .subscribe(new Consumer<BaseResponse<MallHomeBean>>() {
                    @Override
                    public void accept(BaseResponse<MallHomeBean> baseResponse) throws Throwable {


                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {

                            // On success the data is passed on as returned, even when it is null.
                            mIView.responseHomeData(baseResponse.getData());

                        } else {

                            ToastUtils.show(StringUtils2.nullToEmpty(baseResponse.getDetail()));

                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getUserCategories() {

        mRxManager.add(mIModel.getUserCategories()
                .subscribe(new Consumer<BaseResponse<List<BHomeRecommendCategoryBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<BHomeRecommendCategoryBean>> listBaseResponse) throws Throwable {

                        if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())) {

                            List<BHomeRecommendCategoryBean> categoryBeans = listBaseResponse.getData();

                            // Only the first element is used. An empty list, a null first element
                            // or an empty key leaves any stored value unchanged.
                            if (categoryBeans == null || categoryBeans.size() == 0) {
                                return;
                            }

                            BHomeRecommendCategoryBean categoryBean = categoryBeans.get(0);

                            if (categoryBean != null) {

                                String key = categoryBean.getUserCategories();
                                if (!TextUtils.isEmpty(key)) {
                                    // The application context is used for the write, so storing
                                    // does not rely on a screen context.
                                    SpUtils.putString(BaseApplication.getAppContext(), "sp_user_set_recommend_key", key);
                                }

                            }

                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures go to the shared ErrorConsumer handling, and nothing is stored.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public MallHomeContract.MallHomeModel getModel() {
        return MallHomeModel.newInstance();
    }
}
