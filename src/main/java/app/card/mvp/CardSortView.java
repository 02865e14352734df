/*
 * List view of CardDetailBean that adds sort, sort-order and sort-field setters, each taking an
 * int.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardDetailBean;

public interface CardSortView extends ListDataView<CardDetailBean> {

    void setSort(int sort);

    void setSortOrder(int sortOrder);

    void setSortField(int sortField);


}
