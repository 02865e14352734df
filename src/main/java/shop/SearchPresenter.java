/*
 * Presenter over SearchView and SearchApi; its two methods share names and arguments with the
 * calls in SearchApi.
 */
package shop;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class SearchPresenter extends BasePresenter<SearchView, SearchApi> {
    public abstract void getMallHotKeyWords();
    public abstract void getSearchSuggests(String url);
}
