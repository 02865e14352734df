/*
 * Defines the MVP contract for a bottom search-filter panel. The presenter asks the model for the
 * category tree, filter data and the count of filtered results. It answers through view callbacks
 * for loading state, category success, filter options and result count. The model hands back
 * RxJava Observables, and the two search calls wrap their results in BaseResponse.
 */
package com.online.module.mvp.contract

import com.online.module.bean.BHomeSearchParamsBean
import com.online.module.bean.BHomeSearchResultParentBean
import com.online.module.bean.BSearchFilterBean
import com.online.module.bean.BSearchFilterCategoryTreeBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.modle.BaseResponse

import io.reactivex.rxjava3.core.Observable

class BSearchFilterBottomContract {
    interface BSearchFilterBottomView {
        fun responseLoadding(isShow: Boolean)

        //二级分类介绍数据成功
        fun responseCategoryKeySuccess()

        //刷新搜之筛选项分类数据
        fun responseRightCategoryKeyData(list: List<BSearchFilterBean>?)

        //搜之筛选条件--->---过滤完获取到的结果集数量；
        fun responseSearchResultCount(count: Int?)
    }

    /**
     * The generic arguments bind this presenter's mIView and mIModel to the view and model
     * interfaces declared in this contract.
     */
    abstract class BSearchFilterBottomPresenter :
        BasePresenter<BSearchFilterBottomView, BSearchFilterBottomModel>() {
        //请求分类tree...
        abstract fun getMallHomeRecommendFollowData()

        //获取筛选条件，查询到的结果集数量
        abstract fun getSearchResultCountData(paramsBean: BHomeSearchParamsBean?)

        //请求筛选条件数据...
        abstract fun getSearchResultData(paramsBean: BHomeSearchParamsBean?, fromType: Int)
    }

    interface BSearchFilterBottomModel : BaseModel {
        /**
         * Unlike the two search calls, this returns a non-null Observable whose tree bean is not
         * wrapped in BaseResponse.
         */
        fun getMallHomeRecommendFollowData(): Observable<BSearchFilterCategoryTreeBean>

        /**
         * The return type is nullable, so callers must check it before subscribing.
         */
        fun getSearchResultData(options: Map<String, String>): Observable<BaseResponse<BHomeSearchResultParentBean>>?

        fun getSpecialData(options: Map<String, String>): Observable<BaseResponse<BHomeSearchResultParentBean>>?
    }
}
