/*
 * Callbacks receiving detail, deal, coupon and created-order beans, raw category and item lists,
 * and a boxed cart count that may be null. Others take success flags with message text for cart,
 * result and price outcomes, and responseFailView takes an error message. showMallCoupon also
 * carries text and an int count.
 */
package shop;

import com.telsabex.bean.GMallCouponBean;
import com.telsabex.bean.GMallCreateOrderBean;
import com.telsabex.bean.GMallDealBean;
import com.telsabex.bean.GMallDetailBean;

import java.util.List;

public interface MallView {
    void showMallDetail(GMallDetailBean detailBean);
    void showMallCategories(List categories);
    void showMallList(List items);
    void addShoppingToCarStatus(boolean isSuccess, String msg);
    void showMallResult(boolean isSuccess, String status);
    void showMallCartCount(Integer count);
    void showMallPriceResult(boolean isSuccess, String msg);
    void showMallDeal(GMallDealBean data);
    void showMallCoupon(GMallCouponBean  data, String text, int count);
    void showOrderCreated(GMallCreateOrderBean  data);
    void responseFailView(String errorMsg);
}
