/*
 * ListDataView specialized to CardRecordBean items, with no extra callbacks.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardRecordBean;

public interface CardEmptyView extends ListDataView<CardRecordBean> {
}
