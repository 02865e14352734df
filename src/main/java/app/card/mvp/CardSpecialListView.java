/*
 * View callbacks for one CardSpecialBean and for a category list passed as a raw List.
 */
package app.card.mvp;

import com.syvazo.bean.CardSpecialBean;

import java.util.List;

public interface CardSpecialListView {

    void showSpecial(CardSpecialBean bean);

    void responseCategorys(List list);
}
