/*
 * List view type that fixes ListDataView's element type to CardNoticeBean and adds nothing.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardNoticeBean;

public interface CardAuctionListView extends ListDataView<CardNoticeBean> {

}
