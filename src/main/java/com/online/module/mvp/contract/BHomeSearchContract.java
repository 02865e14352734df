/*
 * Backs the search entry screen: the presenter asks the model for hot keywords and for suggestions
 * on a typed keyword, and hands each string list to the matching view callback.
 */
package com.online.module.mvp.contract;

import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BHomeSearchContract {
    interface BHomeSearchView {
        void responseHotLabelData(List<String> datas);//热门标签列表

        void responseSearchSuggests(List<String> datas);//搜索建议结果

    }

    interface BHomeSearchModel extends HttpClient2 {
        /**
         * Both model calls return string lists wrapped in BaseResponse, matching the List<String>
         * arguments of the two view callbacks.
         */
        Observable<BaseResponse<List<String>>> getMallHotKeyWords();//获取热门搜索标签

        Observable<BaseResponse<List<String>>> getSearchSuggests(String keyword);//获取搜索建议

    }

    public abstract class BHomeSearchPresenter extends BasePresenter<BHomeSearchView, BHomeSearchModel> {
        public abstract void getMallHotKeyWords();//获取热门标签

        public abstract void getSearchSuggests(String keyword);//获取搜索建议


    }
}
