/*
 * Page callbacks for showing an empty state, hiding the special, or showing its details.
 */
package app.card.mvp;

import com.syvazo.bean.CardSpecialDetailBean;

public interface CardSpecialDetailPage {

    void showSpecialEmpty();

    void hideSpecial();

    void showSpecialInfo(CardSpecialDetailBean bean);

}
