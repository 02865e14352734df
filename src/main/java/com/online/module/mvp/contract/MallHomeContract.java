/*
 * Declares the contract for a mall home screen. The model fetches user categories as a list and a
 * MallHomeBean index, both wrapped in BaseResponse. The presenter mirrors those two argument-free
 * calls, and the view's single callback takes the MallHomeBean.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BHomeRecommendCategoryBean;
import com.lansalix.www.mui.bean.MallHomeBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface MallHomeContract {

    interface MallHomeModel extends BaseModel{
        Observable<BaseResponse<List<BHomeRecommendCategoryBean>>> getUserCategories();

        Observable<BaseResponse<MallHomeBean>> getMallHomeIndex();
    }

    interface MallHomeView {

        void responseHomeData(MallHomeBean mallHomeBean );

    }

    abstract class MallHomePresenter extends BasePresenter<MallHomeView, MallHomeModel> {

        public abstract void getUserCategories( );

        public abstract void getMallHomeIndex();
    }
}
