/*
 * Callbacks for MallSearchPresenter: loading is shown and hidden around each request, then the
 * empty state, or the totals followed by the page and three group lists.
 */
package mall.ui;

import com.lansalix.www.mui.bean.MallSearchBean;
import com.lansalix.www.mui.bean.MallSearchPageBean;

import java.util.List;

public interface MallSearchView {

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showPage(MallSearchPageBean bean);

    void showGroups(List<MallSearchBean> specialGroupList, List<MallSearchBean> categoryGroupList, List<MallSearchBean> characterGroupList);
    void showTotals(int saleTotal, int tradeTotal);
}
