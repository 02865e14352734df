/*
 * Raw ListDataView that adds a recommendation list with its page number, success and message
 * results for general and cart actions, and a GHomeLayoutBean display.
 */
package shop;

import com.telsabex.bean.GHomeLayoutBean;
import com.lansalix.ylxcommonlib.base.ListDataView;

import java.util.List;

public interface HomeView extends ListDataView {
    void showRecommendList(List bean, int page);
    void showHomeResult(boolean isSuccess, String msg);
    void addShoppingToCarStatus(boolean isSuccess, String msg);
    void showHomeLayout(GHomeLayoutBean layout);
}
