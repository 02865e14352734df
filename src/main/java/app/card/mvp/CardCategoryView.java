/*
 * List view of CardDetailBean items that also receives two filter lists, a selected item with its
 * id, the current page and the page count.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;
import com.syvazo.bean.CardDetailBean;
import com.online.module.bean.BHomeSearchFilterBean;

import java.util.List;

public interface CardCategoryView extends ListDataView<CardDetailBean> {

    void showLists(List<BHomeSearchFilterBean> list, List<BHomeSearchFilterBean> couponList);

    void showItem(String item, int id);

    void showPage(int page);

    void showPageCount(int count);
}
