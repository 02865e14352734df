/*
 * Raw ListDataView that adds a rank callback taking a boxed Integer, so null is possible.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardNumberView extends ListDataView {

    void showRank(Integer rank);

}
