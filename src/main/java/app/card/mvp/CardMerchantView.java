/*
 * Raw ListDataView that can also display one CardMerchantMsgBean.
 */
package app.card.mvp;

import com.syvazo.bean.CardMerchantMsgBean;
import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardMerchantView extends ListDataView {
    void showMerchantMsg(CardMerchantMsgBean cardMerchantMsgBean);
}
