/*
 * Builds the Retrofit calls for the search-filter panel. The category tree request uses the "root"
 * base URL. Search results and special data both use the "search" base URL, cut off before its
 * first "search/" segment. Each returned Observable goes through
 * RxSchedulerTransformer.applySchedulers, so subscribers get the project's shared thread setup.
 */
package com.online.module.mvp.model

import android.text.TextUtils

import com.online.module.bean.BHomeSearchResultParentBean
import com.online.module.bean.BSearchFilterCategoryTreeBean
import com.online.module.mvp.AppServiceApi
import com.online.module.mvp.contract.BSearchFilterBottomContract
import com.lansalix.ylxcommonlib.modle.BaseResponse

import app.net.HttpResource

import io.reactivex.rxjava3.core.Observable

import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class BSearchFilterBottomModel :
    BSearchFilterBottomContract.BSearchFilterBottomModel {
    companion object {
        fun newInstance(): BSearchFilterBottomModel {
            return BSearchFilterBottomModel()
        }
    }

    override fun getMallHomeRecommendFollowData(): Observable<BSearchFilterCategoryTreeBean> {
        return RetrofitClientFactory.create(
            AppServiceApi::class.java,
            HttpResource.getBaseUrl("root")
        ).mallHomeRecommendFollowData
            .compose(RxSchedulerTransformer.applySchedulers())
    }

    override fun getSearchResultData(options: Map<String, String>): Observable<BaseResponse<BHomeSearchResultParentBean>>? {
        // When this lookup gives null or an empty string, the value is passed on to
        // RetrofitClientFactory unchanged.
        var tempHttpUrl = HttpResource.getBaseUrl("search")
        if (!TextUtils.isEmpty(tempHttpUrl)) {
            if (tempHttpUrl!!.indexOf("search/") > 0) {
                tempHttpUrl = tempHttpUrl!!.substring(0, tempHttpUrl!!.indexOf("search/"))
            }
        }
        return RetrofitClientFactory.create(
            AppServiceApi::class.java,
            tempHttpUrl
        ).getSearchResultData(options)
            .compose(RxSchedulerTransformer.applySchedulers())
    }

    /**
     * Uses the same URL trimming as getSearchResultData with only the service method changed, so
     * any change to one trimming block has to be made in the other too.
     */
    override fun getSpecialData(options: Map<String, String>): Observable<BaseResponse<BHomeSearchResultParentBean>>? {
        var tempHttpUrl = HttpResource.getBaseUrl("search")
        if (!TextUtils.isEmpty(tempHttpUrl)) {
            if (tempHttpUrl!!.indexOf("search/") > 0) {
                tempHttpUrl = tempHttpUrl!!.substring(0, tempHttpUrl!!.indexOf("search/"))
            }
        }
        return RetrofitClientFactory.create(
            AppServiceApi::class.java,
            tempHttpUrl
        ).getSpecialData(options)
            .compose(RxSchedulerTransformer.applySchedulers())
    }

}
