/*
 * Presenter contract that fetches a product's detail by id, submits feedback about that product,
 * and cancels the pending request. BasePresenter receives V, M.
 */
package app.recognition;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class PricePresenter<M, V> extends BasePresenter<V, M> {
    public abstract void fetchDetail(String productId);
    public abstract void submitFeedback(String productId, String logUrl,
            String feedbackContent, String feedbackContact, String feedbackType);

    public abstract void cancelRequest();
}
