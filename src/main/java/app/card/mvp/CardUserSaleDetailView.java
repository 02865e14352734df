/*
 * Raw ListDataView that adds a callback receiving CardSaleUserBean data and a radio-group enable
 * toggle.
 */
package app.card.mvp;

import com.syvazo.bean.CardSaleUserBean;
import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardUserSaleDetailView extends ListDataView {

    void responCardUserSaleBillData(CardSaleUserBean cardSaleUserBean);

    void setRadioGroupEnable(boolean enable);
}
