/*
 * View callback that receives one CardSpecialDetailBean to display.
 */
package app.card.mvp;

import com.syvazo.bean.CardSpecialDetailBean;

public interface CardSpecialDetailView {

    void showSpecialDetail(CardSpecialDetailBean bean);

}
