package app.card.mvp;

import com.syvazo.bean.CardSaleUserBean;
import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardUserSaleListView extends ListDataView {

    /**
     * Same signature as in CardUserSaleView, so one implementation can satisfy both interfaces.
     */
    void responCardUserSaleBillData(CardSaleUserBean cardSaleUserBean);

    void setRadioGroupEnable(boolean enable);
}
