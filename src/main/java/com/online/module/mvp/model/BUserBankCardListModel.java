/*
 * Lists the user's bank cards, deletes one by id and sets one as the default, each through
 * AppServiceApi on the BaseHttpKey.ROOT_KEY base URL with RxSchedulerTransformer.applySchedulers()
 * composed. The delete and default calls return only a String inside BaseResponse, so the updated
 * list is available only by calling getBankCardList again.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserBankCardListResponseBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserBankCardListContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

// 已绑定银行卡
public class BUserBankCardListModel implements BUserBankCardListContract.BUserBankCardListModel{

    @Override
    public Observable<BaseResponse<String>> deleteBankCard(String bankCardId) {
        // The card id is forwarded as given; no local check rejects a null or empty id.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).deleteBankCard(bankCardId).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserBankCardListResponseBean>> getBankCardList() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getBankCardList().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> updateBankDefBank(String bankCardId) {
        // Takes the same kind of card id as deleteBankCard.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).updateBankDefBank(bankCardId).compose(RxSchedulerTransformer.applySchedulers());
    }
}
