/*
 * Raw ListDataView that adds callbacks for a rank item with its id, the rank and rank-order ids,
 * and categories.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

import java.util.List;

public interface CardRankView extends ListDataView {

    void showRankItem(String item, int id);

    void setRank(int id);

    void setRankOrder(int id);

    void responseCategorys(List list);
}
