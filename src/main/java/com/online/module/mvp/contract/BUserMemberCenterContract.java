/*
 * Declares the member center contract: the presenter passes a user type to fetch level rights and
 * separately asks for the level, and the view receives each result.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserMemberBean;
import com.online.module.bean.UserLevelBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BUserMemberCenterContract {

    interface BUserMemberCenterView {
        void responseMemberData(List<BUserMemberBean> data);

        void responseLevel(UserLevelBean levelBean);
    }

    interface BUserMemberCenterModel extends BaseModel {
        /** 会员中心首页 */
        Observable<BaseResponse<List<BUserMemberBean>>> getLevelRightsByType(int userType);

        /** 获取等级信息 */
        Observable<UserLevelBean> getUserLevel();
    }

    abstract class BUserMemberCenterPresenter extends BasePresenter<BUserMemberCenterView, BUserMemberCenterModel> {
        /** 会员中心首页 */
        public abstract void getLevelRightsByType(int userType);

        /** 获取等级信息 */
        public abstract void getUserLevel();
    }
}
