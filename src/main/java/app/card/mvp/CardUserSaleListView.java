/*
 * List view of CardUserSaleBillDetailBean items that also receives CardSaleUserBean data and a
 * radio-group enable toggle.
 */
package app.card.mvp;

import com.syvazo.bean.CardSaleUserBean;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardUserSaleBillDetailBean;

public interface CardUserSaleListView extends ListDataView<CardUserSaleBillDetailBean> {

    void responCardUserSaleBillData(CardSaleUserBean cardSaleUserBean);

    void setRadioGroupEnable(boolean enable);
}
