/*
 * Backs the points home screen. getUserScoresHome loads the balance, adverts, a product list and
 * expiry remarks in one call, and getScoresProducts appends further product pages.
 * getUserAccountCenterData loads the user's account data. Product paging starts at 2 and onRefresh
 * resets it to 2, so getScoresProducts never requests page 1, while the home call supplies its own
 * list through updateData.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserIntegalDetailBean;
import com.online.module.bean.BUserIntegalParentBean;
import com.online.module.mvp.contract.BUserIntegralHomeContract;
import com.online.module.mvp.model.BUserIntegralHomeModel;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserIntegralHomePresenter extends BUserIntegralHomeContract.BUserIntegralHomePresenter {
    /**
     * Advanced after every successful products response, even an empty one.
     */
    private int mPage = 2;


    public static BUserIntegralHomePresenter newInstance() {
        return new BUserIntegralHomePresenter();
    }


    @Override
    public void getScoresProducts() {
        if(isNullViewOrModel()){return;}
        mRxManager.add(mIModel.getScoresProducts(mPage).subscribe(new Consumer<BaseResponse<List<BUserIntegalDetailBean>>>(){
            @Override
            public void accept(BaseResponse<List<BUserIntegalDetailBean>> response) throws Exception {
                if (null == response){return;}

                if(HttpUtils.isSuccessFlag(response.getStatus())){
                    List<BUserIntegalDetailBean> data = response.getData();
                    // Null or empty data ends loading, yet the page counter still advances,
                    // because any success status reaches the increment.
                    if (null != data && data.size() > 0){
                        mIView.updateData(data);
                    } else {
                        mIView.onLoadingEnd();
                    }
                    mPage++;
                } else {
                    // A failed status signals onLoadingFail without advancing the page, so the
                    // next call retries the same page.
                    mIView.onLoadingFail();
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void getUserAccountCenterData() {
        if(isNullViewOrModel()){return;}

        // This model call yields a BUserBean directly rather than a BaseResponse, so there is no
        // status check and only a null value is skipped.
        mRxManager.add(mIModel.getUserAccountCenterData().subscribe(new Consumer<BUserBean>(){
            @Override
            public void accept(BUserBean data) throws Exception {
                if (null == data) return;
                mIView.responseUserData(data);
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }


    @Override
    public void getUserScoresHome() {

        if(isNullViewOrModel()){return;}

        mRxManager.add(mIModel.getUserScoresHome().subscribe(new Consumer<BaseResponse<BUserIntegalParentBean>>(){
            @Override
            public void accept(BaseResponse<BUserIntegalParentBean> response) throws Exception {
                if (null == response){
                    return;
                }
                if(!HttpUtils.isSuccessFlag(response.getStatus())){
                    // A failed status shows the server detail as a toast, through safeString, and
                    // gives the view no data.
                    ToastUtils.show(StringUtils2.safeString(response.getDetail()));
                    return;
                }

                BUserIntegalParentBean data = response.getData();
                if (null == data) return;
                // The balance defaults to 0 when the server omits scores; longValue converts
                // whatever numeric type getScores returns.
                Long scores = 0l;
                if (null != data.getScores())
                    scores = data.getScores().longValue();
                mIView.responseScoreData(scores);

                List<AdvertisementBean> adverts = data.getAdverts();
                // An empty advert list is passed on as null, so the view only has to treat null as
                // meaning no adverts.
                if (null != adverts && adverts.size() > 0){
                    mIView.responseAdvertData(adverts);
                } else {
                    mIView.responseAdvertData(null);
                }
                List<BUserIntegalDetailBean> list = data.getList();
                if (null != list && list.size() > 0){
                    mIView.updateData(list);
                } else {
                    // No products shows the empty view but does not touch mPage.
                    mIView.onEmptyView();
                }

                String expireRemarks = data.getExpireRemarks();
                // The expiry remarks are passed on unchecked and may be null.
                mIView.responseMsg(expireRemarks);
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        mPage = 2;
    }

    @Override
    public BUserIntegralHomeContract.BUserIntegralHomeModel getModel() {
        return BUserIntegralHomeModel.newInstance();
    }
}
