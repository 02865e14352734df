/*
 * Raw ListDataView that adds a card list callback and a radio-group enable toggle.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

import java.util.List;

public interface CardListView extends ListDataView {

    void showCardList(List list);

    void setRadioGroupEnable(boolean enable);
}
