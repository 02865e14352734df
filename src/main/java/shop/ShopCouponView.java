/*
 * Raw ListDataView that adds a raw coupon list, a boxed coupon count and an add-to-cart result
 * with a message.
 */
package shop;

import com.lansalix.ylxcommonlib.base.ListDataView;

import java.util.List;

public interface ShopCouponView extends ListDataView {
    void showCouponList(List couponList);
    void showCouponCount(Integer count);
    void addShoppingToCarStatus(boolean isSuccess, String msg);
}
