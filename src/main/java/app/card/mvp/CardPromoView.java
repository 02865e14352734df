/*
 * Raw ListDataView that adds promo page, count and status callbacks, each taking an int.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardPromoView extends ListDataView {

    void showPromo(int page);

    void showPromoCount(int count);

    void showPromoStatus(int page);

}
