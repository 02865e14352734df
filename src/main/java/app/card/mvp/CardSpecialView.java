package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardSpecialView extends ListDataView {

    /**
     * The page argument is a primitive int, so it is never null.
     */
    void showTab(int page);
}
