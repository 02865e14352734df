package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

/**
 * Extends ListDataView, so implementers must also meet that contract.
 */
public interface CardLoadingView extends ListDataView {
    void onLoadingFinish();
    void hideRefresh();
}
