/*
 * Callbacks that ask for a refresh of the checked state, or for invoicing of a given
 * ZyAlreadyGetBean.
 */
package shop.callback;

import com.lansalix.www.bean.ZyAlreadyGetBean;

public interface InvoicingListener {
    void onRefreshCheckedClick();
    void onInvoicingClick(ZyAlreadyGetBean bean);
}
