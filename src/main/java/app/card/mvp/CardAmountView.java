/*
 * List view that adds showCardAmount for a position and showAmountError with a boxed amount that
 * may be null.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardAmountView extends ListDataView {
    void showCardAmount(int position);
    void showAmountError(Integer amount);
}
