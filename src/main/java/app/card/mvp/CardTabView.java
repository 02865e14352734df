/*
 * List view type that fixes ListDataView's element type to CardSpecialBean and adds nothing.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardSpecialBean;

public interface CardTabView extends ListDataView<CardSpecialBean> {
}
