/*
 * Two raw-Observable calls: hot keywords with no argument, and suggestions for a url string.
 */
package shop;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface SearchApi extends BaseModel {
    Observable getMallHotKeyWords();
    Observable getSearchSuggests(String url);
}
