/*
 * List view contract that is told when loading starts and then receives products, history entries,
 * or suggestions with a tip.
 */
package app.recognition;

import java.util.List;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface ProductListView extends ListDataView {
    public void onLoadStart();

    public void showProducts(List products);

    public void showHistory(List historyList);

    public void showSuggestions(List suggestionList, String tip);
}
