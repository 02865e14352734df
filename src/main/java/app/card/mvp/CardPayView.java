/*
 * Raw ListDataView that adds a callback receiving a count and a page.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardPayView extends ListDataView {

    void showPageInfo(int count, int page);

}
