/*
 * Raw ListDataView that adds pay status and pay step callbacks, each taking an int.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardPayResultView extends ListDataView {

    void showPayStatus(int page);

    void showPayStep(int page);

}
