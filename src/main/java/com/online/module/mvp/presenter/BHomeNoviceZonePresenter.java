/*
 * Loads the novice zone page for a view: a header block, two paged product lists and an
 * add-to-cart action. Both list requests share the page counter mPage, send 20 items per page and
 * disable the view's radio group until responseData or the error handler re-enables it.
 * responseData clears old rows on page 1, appends new rows, shows the empty or end-of-list state,
 * and advances the page after each successful status. onRefresh must run before a request to
 * restart from page 1.
 */
package com.online.module.mvp.presenter;

import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BHomeNoviceZoneBean;
import com.online.module.bean.BHomeSearchDetailBean;
import com.online.module.bean.base.BHomeSearchBaseBean;
import com.online.module.mvp.contract.BHomeNoviceZoneContract;
import com.online.module.mvp.model.BHomeNoviceZoneModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import app.util.CommonUtils;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 备注：新手专区
 */
public class BHomeNoviceZonePresenter extends BHomeNoviceZoneContract.BHomeNoviceZonePresenter {
    /**
     * One-based page number shared by the product and bid-picker lists; it grows only on a
     * successful list response.
     */
    private int mPage = 1;
    public static BHomeNoviceZonePresenter newInstance() {
        return new BHomeNoviceZonePresenter();
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Only resets the counter; the next list request then asks for page 1 and responseData
        // clears the old rows.
        mPage = 1;
    }

    @Override
    public BHomeNoviceZoneContract.BHomeNoviceZoneModel getModel() {
        return BHomeNoviceZoneModel.newInstance();
    }

    /**
     * Fills the header view when the status is a success and data is present; otherwise the
     * response detail is shown as a toast.
     */
    @Override
    public void getNewNoviceZoneData() {
        if(isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getNewNoviceZoneData().subscribe(new Consumer<BaseResponse<BHomeNoviceZoneBean>>() {
            @Override
            public void accept(BaseResponse<BHomeNoviceZoneBean> responseBean) throws Exception {
                if(HttpUtils.isSuccessFlag(responseBean.getStatus())){
                    BHomeNoviceZoneBean homeNoviceZoneBean = responseBean.getData();
                    if(homeNoviceZoneBean!=null){
                        mIView.responseNoviceZoneView(homeNoviceZoneBean);
                    }
                }else {
                    ToastUtils.show(StringUtils2.nullToEmpty(responseBean.getDetail()));
                }
            }
        },new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void getNewNoviceZoneProducts(int type) {
        if(isNullViewOrModel()){
            return;
        }
        // Sends the current page, a fixed page size of 20 and the tab type chosen by the caller.
        Map<String,Integer> map = new HashMap<>();
        map.put("page",mPage);
        map.put("pageSize",20);
        map.put("type",type);
        // The radio group stays disabled while the request runs, so switching tabs cannot start an
        // overlapping load on the shared page counter.
        mIView.setRadioGroupEnable(false);
        mRxManager.add(mIModel.getNewNoviceZoneProducts(map).subscribe(new Consumer<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>>() {
            @Override
            public void accept(BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>> responseBean) throws Exception {
                responseData(responseBean);
            }
        },new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                mIView.setRadioGroupEnable(true);
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void getNewNoviceZoneBidpicker() {
        if(isNullViewOrModel()){
            return;
        }
        // Uses the same mPage as getNewNoviceZoneProducts, so switching between the lists needs
        // onRefresh first.
        Map<String,Integer> map = new HashMap<>();
        map.put("page",mPage);
        map.put("pageSize",20);
        mIView.setRadioGroupEnable(false);
        mRxManager.add(mIModel.getNewNoviceZoneBidpicker(map).subscribe(new Consumer<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>>() {
            @Override
            public void accept(BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>> responseBean) throws Exception {
                responseData(responseBean);
            }
        },new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                mIView.setRadioGroupEnable(true);
                super.accept(throwable);
            }
        }));
    }

    // 加入购物车
    @Override
    public void addShoppingToCar(String code) {
        if(isNullViewOrModel()){
            return;
        }
        // Adds exactly one unit of the product as a single choice, incrementing the cart without
        // settling.
        Map<String,String> map = new HashMap<>();
        map.put("productNo",code);
        map.put("quantity","1");
        map.put("type","one_choose");
        map.put("operatorType","INCREMENT");
        map.put("settle","NO");
        mIView.setRadioGroupEnable(false);
        mRxManager.add(mIModel.addShoppingToCar(map).subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
            @Override
            public void accept(BaseResponse<GHomeShopCartBean> responseBaseBean) throws Exception {
                mIView.setRadioGroupEnable(true);
                // Success needs both the response status and the cart code to pass; a cart-level
                // failure reports the message after extractErrorMessage, while a failed status
                // reports the response detail as it is.
                if(HttpUtils.isSuccessFlag(responseBaseBean.getStatus())){
                    GHomeShopCartBean shopCartBean = responseBaseBean.getData();
                    if(shopCartBean!=null){
                        if(HttpUtils.isSuccessFlag(shopCartBean.getCode())){
                            mIView.addShoppingToCarStatus(true,"");
                        }else {
                            String errorText = StringUtils2.nullToEmpty(shopCartBean.getMessage());
                            String message = CommonUtils.extractErrorMessage(errorText);
                            mIView.addShoppingToCarStatus(false,message);
                        }
                    }
                }else {
                    String errorText = StringUtils2.nullToEmpty(responseBaseBean.getDetail());
                    mIView.addShoppingToCarStatus(false,errorText);
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                mIView.setRadioGroupEnable(true);
                super.accept(throwable);
            }
        }));
    }

    /**
     * Shared success path for both lists; it re-enables the radio group first so that every
     * response, including a failed status, unlocks the tabs.
     */
    private void responseData(BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>> responseBean){
        mIView.setRadioGroupEnable(true);
        if(HttpUtils.isSuccessFlag(responseBean.getStatus())){
            if(mPage==1){ // 刷新，加载清除原始数据
                mIView.onRefreshBeforeClear();
            }
            BHomeSearchBaseBean<BHomeSearchDetailBean> baseBean = responseBean.getData();
            if(baseBean!=null){
                List<BHomeSearchDetailBean> dataList = baseBean.getList();
                if(dataList!=null){
                    mIView.updateData(dataList);
                }
                // An empty page 1 shows the empty view, while an empty later page signals that
                // loading has ended.
                if(dataList==null||dataList.size()==0){
                    if(mPage==1){
                        mIView.onEmptyView();
                    }else {
                        mIView.onLoadingEnd();
                    }
                }
            }
            // Advances even when the page came back empty: page 1 with 20 rows moves to 2, and an
            // empty page 2 calls onLoadingEnd and moves to 3.
            mPage++;
        }
    }
}
