/*
 * Implements SearchApi for hot keywords and search suggestions, both sent to a base URL derived
 * from the "search" entry of HttpResource. Each method trims that URL to the part before
 * "search/", gets a MallApi client on it, calls one endpoint, and composes
 * RxSchedulerTransformer.transformer(); the two methods repeat the same trimming and share no
 * state.
 */
package mall;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;

import app.mall.network.MallApi;
import app.net.HttpResource;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import shop.SearchApi;

public class MallSearchHotRemote implements SearchApi {

    public static MallSearchHotRemote create() {
        return new MallSearchHotRemote();
    }

    @Override
    public Observable getMallHotKeyWords() {


        String targetUrl = HttpResource.getBaseUrl("search");

        if (!TextUtils.isEmpty(targetUrl)) {

            // A non-empty URL without "search/" makes indexOf return -1, so substring throws; an
            // empty URL is passed on untrimmed.
            int searchIndex = targetUrl.indexOf("search/");

            targetUrl = targetUrl.substring(0, searchIndex);

        }

        return RetrofitClientFactory.create(MallApi.class, targetUrl)
                .getMallHotKeyWords()
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable getSearchSuggests(String addr) {

        String targetUrl = HttpResource.getBaseUrl("search");

        if (!TextUtils.isEmpty(targetUrl)) {

            int searchIndex = targetUrl.indexOf("search/");

            targetUrl = targetUrl.substring(0, searchIndex);

        }
        return RetrofitClientFactory.create(MallApi.class, targetUrl)
                .getSearchSuggests(addr)
                .compose(RxSchedulerTransformer.transformer());
    }
}
