/*
 * Callbacks driven by MallDetailPresenter. showDetail gets a null orderBean and tradeAt when a
 * product is loaded directly, and the attention callbacks receive the server's raw status and
 * detail.
 */
package mall.ui;

import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.www.mui.bean.MallDetailOrderBean;

public interface MallDetailView {

    void showDetail(MallDetailBean bean, MallDetailOrderBean orderBean, String tradeAt);

    void onAttentionAdded(String status, String detail);

    void updateCartCount(int count);

    void showLoading();

    void hideLoading();

    void onAttentionCancelled(String status, String detail);

    void openPayPage(PayAndExpressBean bean);
}
