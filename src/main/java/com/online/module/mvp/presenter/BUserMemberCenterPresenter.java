/*
 * Presenter for a member-center screen that fetches the rights list for a level id and the user's
 * current level, and passes each result to the view. It keeps no state, so the two requests are
 * independent and can be made in any order. Both return early when isNullViewOrModel reports true,
 * register their subscription with mRxManager and send stream errors to ErrorConsumer.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserMemberBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.mvp.contract.BUserMemberCenterContract;
import com.online.module.mvp.model.BUserMemberCenterModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserMemberCenterPresenter extends BUserMemberCenterContract.BUserMemberCenterPresenter {

    public static BUserMemberCenterPresenter newInstance() {
        return new BUserMemberCenterPresenter();
    }

    @Override
    public BUserMemberCenterContract.BUserMemberCenterModel getModel() {
        return BUserMemberCenterModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getLevelRightsByType(int levelId) {
        if (isNullViewOrModel()) {
            return;
        }

        // The levelId is passed to the model unchanged.
        mRxManager.add(mIModel.getLevelRightsByType(levelId).subscribe(new Consumer<BaseResponse<List<BUserMemberBean>>>() {
            @Override
            public void accept(BaseResponse<List<BUserMemberBean>> response) throws Throwable {
                if (null == response) {
                    return;
                }
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    List<BUserMemberBean> list = response.getData();
                    // The list is forwarded as it comes from the response, with no null or empty
                    // check.
                    mIView.responseMemberData(list);
                } else {
                    // On a failed status the view is not called; the server detail is shown as a
                    // toast, with null turned into an empty string.
                    ToastUtils.show(StringUtils2.nullToEmpty(response.getDetail()));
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
    public void getUserLevel() {
        if (isNullViewOrModel()) {
            return;
        }

        // This stream emits a UserLevelBean directly rather than a BaseResponse, so there is no
        // status check and every emitted bean reaches the view.
        mRxManager.add(mIModel.getUserLevel().subscribe(new Consumer<UserLevelBean>() {
            @Override
            public void accept(UserLevelBean bean) throws Throwable {
                mIView.responseLevel(bean);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }
}
