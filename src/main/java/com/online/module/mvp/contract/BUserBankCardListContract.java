/*
 * Declares the MVP contract for the user's bank card list. The view has success and failure
 * callbacks for loading and for deleting, plus a result for changing the default card. The model
 * loads the list, deletes by id and sets the default by id, and the abstract presenter has one
 * method per request.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserBankCardListResponseBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BUserBankCardListContract {
    interface BUserBankCardListView {
        void onGetBankCardListSuccess(BUserBankCardListResponseBean mBUserBankCardListResponseBean);

        void onGetBankCardListFailed(String msg);

        /**
         * Gets back the list position rather than the card id, so the view can drop that row
         * directly.
         */
        void onDeletSuccess(int position);

        void onDeleteFail(String msg);

        void responseUpdateDefState(boolean isSuccess, String msg);

    }


    interface BUserBankCardListModel extends BaseModel {
        Observable<BaseResponse<BUserBankCardListResponseBean>> getBankCardList();

        Observable<BaseResponse<String>> deleteBankCard(String id);

        Observable<BaseResponse<String>> updateBankDefBank(String bankId);
    }

    abstract class BUserBankCardListPresenter extends BasePresenter<BUserBankCardListView, BUserBankCardListModel> {
        public abstract void getBankCardList();

        /**
         * Takes both a position and a bank id: the id goes to the model's deleteBankCard, which
         * takes nothing else, and the position is there only for the view's onDeletSuccess
         * callback.
         */
        public abstract void deleteBankCard(int position, String bankId);

        public abstract void updateBankDefBank(String bankId);

    }
}
