/*
 * Presenter contract for searching by keyword, loading one product's detail, and clearing the
 * results.
 */
package app.recognition;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class SearchPresenter<M, V> extends BasePresenter<V, M> {
    abstract public void search(String keyword);
    abstract public void loadDetail(String productId);

    abstract public void clearResults();
}
