/*
 * Loads the data the home screen needs and either hands it to the view or stores it in static
 * fields on BaseApplication (isPrivacyAccepted, startTime, isDebugMode, versionCode), where other
 * code can read it. Each request method returns early when isNullViewOrModel() reports no view or
 * model. Otherwise it subscribes to the matching model observable and adds the subscription to
 * mRxManager. Success is judged per call: by the status flag, by the code, or by a resultCode of
 * "0" for adverts. The home data, banner and advert calls invoke refreshViewFinish on both success
 * and error, so the view's refresh state ends whatever the outcome.
 */
package com.online.module.mvp.presenter;

import com.syvazo.bean.CardAccountBean;
import com.online.module.mvp.contract.BHomeContract;
import com.online.module.mvp.model.BHomeModel;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.bean.MainActivityBean;
import com.lansalix.www.bean.v32.HomeFocus;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.HttpUtils;
import app.util2.StringUtils2;

/**
 * 首页
 */

public class BHomePresenter extends BHomeContract.BHomePresenter {

    public static BHomePresenter newInstance() {
        return new BHomePresenter();
    }


    @Override
    public void onStart() {

    }

    @Override
    public BHomeContract.BHomeModel getModel() {
        return BHomeModel.newInstance();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 接口请求
     */

    @Override
    public void getAbroad() {
        if (isNullViewOrModel()) return;
        // The subscription is added to mRxManager so it is tracked with this presenter's other
        // requests.
        mRxManager.add(mIModel.getAbroad().subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Throwable {
                if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                    // The payload is cast to Boolean, so the response data must hold a Boolean; on
                    // a non-success status the field keeps its previous value.
                    BaseApplication.isPrivacyAccepted = (Boolean) baseResponse.getData();
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // Errors get only the default ErrorConsumer handling; the privacy flag is left
                // unchanged.
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void getHomePubIndex() {
        if (isNullViewOrModel())
            return;
        mRxManager.add(mIModel.getHomePubIndex().subscribe(new Consumer<BaseResponse<MainActivityBean>>() {
            @Override
            public void accept(BaseResponse<MainActivityBean> mainActivityBeanBaseResponse) throws Throwable {
                // Refresh is finished before the status check, so the view stops refreshing even
                // when the status is not a success and no data is delivered.
                mIView.refreshViewFinish();
                if (HttpUtils.isSuccessFlag(mainActivityBeanBaseResponse.getStatus())) {
                    mIView.responseHomeData(mainActivityBeanBaseResponse.getData());
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // The error path also finishes the refresh so the view is not left in a loading
                // state.
                mIView.refreshViewFinish();
                super.accept(throwable);
            }
        }));
    }


    @Override
    public void getServiceTimes() {
        if (isNullViewOrModel())
            return;
        mRxManager.add(mIModel.getServiceTimes().subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                // This request is judged by its code field rather than its status flag.
                if (HttpUtils.isSuccessCode(stringBaseResponse.getCode())) {
                    // startTime receives the value DateUtils2.getServerTimeDiff computes from the
                    // server's time string; on failure the old value stays.
                    BaseApplication.startTime = DateUtils2.getServerTimeDiff(stringBaseResponse.getData());
                }
            }
        }, new ErrorConsumer() {
            // Errors are swallowed without calling super, so failures here produce no default
            // error handling.
            @Override
            public void accept(Throwable throwable) {
                // 失败时忽略
            }
        }));
    }

    @Override
    public void getCategorysList() {

    }

    @Override
    public void getCardAccount() {
        if (isNullViewOrModel())
            return;
        // A logged-out user gets isDebugMode reset to false and no request, so a true value from
        // an earlier session does not carry over.
        if (!BaseApplication.isLogin) {
            BaseApplication.isDebugMode = false;
            return;
        }
        mRxManager.add(mIModel.getCardAccount()
                .subscribe(new Consumer<BaseResponse<CardAccountBean>>() {
                    @Override
                    public void accept(BaseResponse<CardAccountBean> cardAccountBeanBaseResponse) throws Throwable {
                        // The response itself is null-checked, but getData() is dereferenced
                        // directly on the next line.
                        if (cardAccountBeanBaseResponse != null && HttpUtils.isSuccessCode(cardAccountBeanBaseResponse.getCode())) {
                            // isCard() is converted with toIntegerSafe, and the flag becomes true
                            // only when the result equals 1.
                            BaseApplication.isDebugMode = StringUtils2.toIntegerSafe(cardAccountBeanBaseResponse.getData().isCard()) == 1;
                        }
                    }
                }, new ErrorConsumer() {

                    @Override
                    public void accept(Throwable throwable) {
                        // 失败时忽略
                    }
                }));
    }

    @Override
    public void getCmsQimoStatus() {
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.getCmsQimoStatus().subscribe(new Consumer<BaseResponse<Integer>>() {
            @Override
            public void accept(BaseResponse<Integer> stringBaseResponse) throws Throwable {
                // No status or code check is made: whatever data arrives is converted with
                // toIntegerSafe and stored in versionCode.
                BaseApplication.versionCode = StringUtils2.toIntegerSafe(stringBaseResponse.getData());
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // 失败时忽略
            }
        }));
    }


    @Override
    public void getIndexBanner() {
        if (isNullViewOrModel())
            return;

        // The model receives "0" as its argument, and this call returns a plain list rather than a
        // BaseResponse, so there is no status to check.
        mRxManager.add(mIModel.getIndexBanner("0").subscribe(new Consumer<List<HomeFocus>>() {
            @Override
            public void accept(List<HomeFocus> homeFocusBean) throws Throwable {
                mIView.refreshViewFinish();
                mIView.responseHomeBanner(homeFocusBean);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // On error the view gets null for the banner, then the refresh is finished.
                mIView.responseHomeBanner(null);
                mIView.refreshViewFinish();
                super.accept(throwable);
            }
        }));
    }

    /**
     * 首页广告牌
     */
    @Override
    public void getAdMobileAdverts() {
        if (isNullViewOrModel())
            return;
        mRxManager.add(mIModel.getAdMobileAdverts().subscribe(new Consumer<BaseResponse<List<AdvertisementBean>>>() {
            @Override
            public void accept(BaseResponse<List<AdvertisementBean>> result) throws Throwable {
                mIView.refreshViewFinish();
                // Advert success is decided by the result code's text equalling "0"; any other
                // code sends null to the view.
                if (StringUtils2.toStringSafe(result.getResultCode()).equals("0")) {
                    mIView.responseAdvertiseBanner(result.getData());
                } else {
                    mIView.responseAdvertiseBanner(null);
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                mIView.refreshViewFinish();
                // Errors also send null, so the view handles a failure the same way as a non-"0"
                // code.
                mIView.responseAdvertiseBanner(null);
                super.accept(throwable);
            }
        }));
    }
}
