/*
 * Raw ListDataView that adds an add-to-cart result flag with a message.
 */
package shop;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface ShopCartView extends ListDataView {
    void addShoppingToCarStatus(boolean isSuccess, String msg);

}
