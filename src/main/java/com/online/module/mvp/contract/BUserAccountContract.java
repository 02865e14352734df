/*
 * Declares the MVP contract for a user account center. The view has callbacks for user data, card
 * account data, user level and a return to login. The model has four Observable-returning
 * requests, and the abstract presenter's four methods mirror those requests one to one.
 */
package com.online.module.mvp.contract;

import com.syvazo.bean.CardAccountBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.UserLevelBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BUserAccountContract {
    interface BUserAccountView {
        void responseUserData(BUserBean userCenterBean);

        void responseCardUserData(CardAccountBean userCenterBean);

        void responseLevel(UserLevelBean userLevel);

        void retLogin();

    }


    interface BUserAccountModel extends BaseModel {
        /**
         * Unlike getCardAccount and updateAgreement, the user data and level requests return their
         * beans directly rather than inside a BaseResponse.
         */
        Observable<BUserBean> getUserAccountCenterData();

        Observable<UserLevelBean> getUserLevel();

        Observable<BaseResponse<CardAccountBean>> getCardAccount();

        /**
         * This is a raw BaseResponse with no type argument, so the agreement update declares no
         * payload type, and the view has no callback of its own for it.
         */
        Observable<BaseResponse> updateAgreement();
    }

    abstract class BUserAccountPresenter extends BasePresenter<BUserAccountView, BUserAccountModel> {
        public abstract void getUserAccountCenterData();

        public abstract void getUserLevel();

        public abstract void getCardAccount();

        public abstract void updateAgreement();

    }
}
