/*
 * List view of CardDetailBean that adds a count, a result with page, success flag and message, and
 * a radio-group toggle.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardDetailBean;

public interface CardRechargeView extends ListDataView<CardDetailBean> {

    void showCount(int page);

    void showResult(int page, boolean success, String message);

    void setRadioGroupEnable(boolean enable);
}
