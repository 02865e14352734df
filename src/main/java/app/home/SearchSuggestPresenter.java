/*
 * Loads hot keywords and search suggestions from the SearchApi model supplied by
 * MallSearchHotRemote.create() and passes each list to the view. Both requests check for a view
 * and model, subscribe, test the reply status and register the subscription with mRxManager. This
 * presenter keeps no fields of its own, and its lifecycle hooks do nothing.
 */
package app.home;

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import mall.MallSearchHotRemote;

import app.util2.HttpUtils;

import shop.SearchApi;
import shop.SearchPresenter;
import shop.SearchView;

public class SearchSuggestPresenter extends SearchPresenter {
    public static SearchSuggestPresenter create() {
        return new SearchSuggestPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public SearchApi getModel() {
        return MallSearchHotRemote.create();
    }

    /**
     * Passes the hot keyword data to responseHotLabelData after an unchecked cast to List. A
     * failed status passes null, so the view can clear its labels.
     */
    @Override
    public void getMallHotKeyWords() {
        if (isNullViewOrModel()) return;
        Disposable subscribe = mIModel.getMallHotKeyWords()
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            List list = (List) baseRes.getData();
                            mIView.responseHotLabelData(list);
                        } else {
                            mIView.responseHotLabelData(null);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(subscribe);

    }

    /**
     * Requests suggestions for the text q and passes the list to responseSearchSuggests. A failed
     * status or a stream error leaves the shown suggestions unchanged.
     */
    @Override
    public void getSearchSuggests(String q) {
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.getSearchSuggests(q)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            List keysList = (List) baseRes.getData();
                            mIView.responseSearchSuggests(keysList);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(dispose);
    }
}
