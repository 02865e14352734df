/*
 * List view of CardDetailBean that adds a tab callback taking an int.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardDetailBean;

public interface CardSpecialView extends ListDataView<CardDetailBean> {

    void showTab(int page);
}
