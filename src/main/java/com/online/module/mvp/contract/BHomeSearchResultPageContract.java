/*
 * Serves the page hosting search results: its model offers a search request with the same
 * signature as the results-list model, and the view hears back only a tab id through
 * responseTabTage.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;

public interface BHomeSearchResultPageContract {
    interface BHomeSearchResultPageView {

        public void responseTabTage(int tabId);

    }

    interface BHomeSearchResultPageModel extends HttpClient2 {

        /**
         * Each map entry becomes a URL query parameter; the presenter's getSearchResultData
         * receives a BHomeSearchParamsBean and must convert it into this map.
         */
        public Observable<BaseResponse<BHomeSearchResultParentBean>> getSearchResultData(@QueryMap Map<String, String> map);

    }

    public abstract class BHomeSearchResultPagePresenter extends BasePresenter<BHomeSearchResultPageView, BHomeSearchResultPageModel> {

        public abstract void getSearchResultData(BHomeSearchParamsBean bHomeSearchParamsBean);

    }
}
