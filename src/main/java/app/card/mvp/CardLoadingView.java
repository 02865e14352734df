/*
 * ListDataView of CardDetailBean that adds callbacks for when loading finishes and for hiding
 * refresh.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardDetailBean;

public interface CardLoadingView extends ListDataView<CardDetailBean> {
    void onLoadingFinish();
    void hideRefresh();
}
