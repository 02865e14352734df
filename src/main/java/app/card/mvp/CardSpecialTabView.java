/*
 * View callback that receives one CardSpecialTabNumBean to display.
 */
package app.card.mvp;

import com.syvazo.bean.CardSpecialTabNumBean;

public interface CardSpecialTabView {

    void showTabNum(CardSpecialTabNumBean bean);
}
