/*
 * View callback that receives one CardStatementDetailsBean result to display.
 */
package app.card.mvp;

import com.syvazo.bean.CardStatementDetailsBean;

public interface CardStatementView {

    void showStatementDetails(CardStatementDetailsBean result);

}
