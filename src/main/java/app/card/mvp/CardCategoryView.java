package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardDetailBean;

import java.util.List;

public interface CardCategoryView extends ListDataView<CardDetailBean> {

    /**
     * Two raw lists arrive together, so their element types are unchecked and must be cast.
     */
    void showLists(List list, List couponList);

    void showItem(String item, int id);

    void showPage(int page);

    void showPageCount(int count);
}
