/*
 * Drives the points-detail screen. getScoreTypes loads the filter categories for the view, and
 * getUserScoresData pages through the user's points records using filters taken from a parameter
 * bean. mPage holds the next page: each usable response advances it, and onRefresh resets it to 1
 * so the next response clears the list first. Request errors are left to ErrorConsumer's handling,
 * with no view callback.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserIntegalDetailedBean;
import com.online.module.bean.BUserIntegralFilterTypeBean;
import com.online.module.bean.params.BUserIntegralDetailedParamBean;
import com.online.module.mvp.contract.BUserIntegralDetailsContract;
import com.online.module.mvp.model.BUserIntegralDetailsModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserIntegralDetailsPresenter extends BUserIntegralDetailsContract.BUserIntegralDetailsPresenter {


    public static BUserIntegralDetailsPresenter newInstance() {
        return new BUserIntegralDetailsPresenter();
    }


    @Override
    public void getScoreTypes() {

        if(isNullViewOrModel()){return;}

        mRxManager.add(mIModel.getScoreTypes().subscribe(new Consumer<BaseResponse<BUserIntegralFilterTypeBean>>() {
            @Override
            public void accept(BaseResponse<BUserIntegralFilterTypeBean> baseResponse) throws Exception {
                // A null body, a failed status and null data all end silently, so the view's
                // filter options stay as they were.
                if(null == baseResponse){
                    return;
                }
                if (!HttpUtils.isSuccessFlag(baseResponse.getStatus())){
                    return;
                }
                BUserIntegralFilterTypeBean data = baseResponse.getData();
                if (null == data ){
                    return;
                }
                mIView.onResponseScoreTypes(data);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    /**
     * Next page to request, starting at 1; the page size is fixed at 20.
     */
    private int mPage = 1;


    @Override
    public void getUserScoresData(BUserIntegralDetailedParamBean params) {
        if(isNullViewOrModel()){return;}
        // A null filter bean stops the load before any request is made, leaving mPage unchanged.
        if(null == params){return;}


        Map<String, String> configParamMap = new HashMap<>();
        configParamMap.put("page", ""+mPage );
        configParamMap.put("pageSize","20");
        String rangeIn = params.getRangeIn();
        String type = params.getType();
        String subType = params.getSubType();
        String orderBy = params.getOrderBy();

        // Each filter is sent only when it is non-empty. A bean with all four blank therefore
        // requests unfiltered data, for example page=1 and pageSize=20 right after a refresh.
        if (!TextUtils.isEmpty(rangeIn)){
            configParamMap.put("rangeIn",rangeIn);
        }
        if (!TextUtils.isEmpty(type)){
            configParamMap.put("type",type);
        }
        if (!TextUtils.isEmpty(subType)){
            configParamMap.put("subType",subType);
        }
        if (!TextUtils.isEmpty(orderBy)){
            configParamMap.put("orderBy",orderBy);
        }
        mRxManager.add(mIModel.getUserScoresData(configParamMap).subscribe(new Consumer<BaseResponse<BaseListResponse<BUserIntegalDetailedBean>>>(){
            @Override
            public void accept(BaseResponse<BaseListResponse<BUserIntegalDetailedBean>> response) throws Exception {
              if (null == response){
                  return;
              }

              // A failed status signals onLoadingFail and leaves mPage as it is, so retrying asks
              // for the same page.
              if(!HttpUtils.isSuccessFlag(response.getStatus())){
                  mIView.onLoadingFail();
                  return;
              }

              // Clearing happens on page 1 before the data checks. A refresh that returns no
              // records therefore still empties the old list before showing the empty view.
              if (mPage == 1) {
                  mIView.onRefreshBeforeClear();
              }
                BaseListResponse<BUserIntegalDetailedBean> data = response.getData();
                if (null == data) {
                    mIView.onEmptyView();
                    return;
                }

                // Missing data or a total of 0 shows the empty view and returns before the
                // increment, so the next load stays on the same page.
                int number = StringUtils2.toInteger(data.getTotal());
                if(0 == number){
                    mIView.onEmptyView();
                    return;
                }

                List<BUserIntegalDetailedBean> list = data.getList();
                // A null or empty list despite a non-zero total means the end was reached. In
                // every branch here the page still advances.
                if (null == list){
                    mIView.onLoadingEnd();
                } else {

                    if (list.size() > 0){
                        mIView.updateData(list);
                    } else {
                        mIView.onLoadingEnd();
                    }
                }
                mPage++;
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
        mPage = 1;
    }

    @Override
    public BUserIntegralDetailsContract.BUserIntegralDetailsModel getModel() {
        return BUserIntegralDetailsModel.newInstance();
    }



}
