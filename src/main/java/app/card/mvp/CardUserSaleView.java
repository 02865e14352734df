/*
 * View callback that receives CardSaleUserBean data, and declares only that one method.
 */
package app.card.mvp;

import com.syvazo.bean.CardSaleUserBean;

public interface CardUserSaleView {
    void responCardUserSaleBillData(CardSaleUserBean cardSaleUserBean);
}
