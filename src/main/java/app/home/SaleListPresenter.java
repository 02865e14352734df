/*
 * Presenter for a paged sale list and an add-to-cart action. removeCartItem fetches one page of
 * the list for a discount kind and stores that kind in type, so onRefresh can reset page to 1 and
 * fetch the same kind again. page is shared between calls: it advances after each accepted page,
 * and the view is cleared only on page 1. updateCartItem sends an add-to-cart request and reports
 * the outcome through addShoppingToCarStatus.
 */
package app.home;

import com.telsabex.bean.GHomeShopCartBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;

import app.util.CommonUtils;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import mall.ShoppingCartRemote;
import shop.ShopCartApi;
import shop.ShopCartPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleListPresenter extends ShopCartPresenter {

    /**
     * Starts at 0, so a refresh before any removeCartItem call asks for TIME_LIMIT.
     */
    private int type = 0; // 1: SAMPLE_SALE, otherwise TIME_LIMIT

    /**
     * Next page to request, starting at 1; it is advanced only inside the response handler.
     */
    private int page = 1;

    public static SaleListPresenter create() {
        return new SaleListPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        // Reloads page 1 for the kind stored in type.
        removeCartItem(type);
    }

    @Override
    public void updateCartItem(String shopNo, final int newQty) {
        if (isNullViewOrModel()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("productNo", shopNo);
        // Quantity is always sent as 1; newQty is not read here.
        params.put("quantity", 1 + "");
        params.put("type", "one_choose");
        params.put("operatorType", "INCREMENT");
        params.put("settle", "NO");

        mRxManager.add(mIModel.addShoppingToCar(params)
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> response) {
                        String msg = "";
                        // Success needs both the response status and the bean's own code; a null
                        // bean after a good status gives no view callback.
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            GHomeShopCartBean entity = response.getData();
                            if (entity != null) {
                                String code = entity.getCode();
                                if (HttpUtils.isSuccessFlag(code)) {
                                    mIView.addShoppingToCarStatus(true, msg);
                                } else {
                                    msg = StringUtils2.toText(entity.getMessage());
                                    msg = CommonUtils.extractErrorMessage(msg);
                                    mIView.addShoppingToCarStatus(false, msg);
                                }
                            }
                        } else {
                            String detail = StringUtils2.toText(response.getDetail());
                            mIView.addShoppingToCarStatus(false, detail);
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public void removeCartItem(final int newQty) {
        // type is stored before the guard, so the kind is remembered even if the request is then
        // skipped.
        type = newQty;
        if (isNullViewOrModel()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", 15 + "");
        // Only 1 maps to SAMPLE_SALE; 0, 2 or any other value asks for TIME_LIMIT.
        if (newQty == 1) {
            params.put("discountType", "SAMPLE_SALE");
        } else {
            params.put("discountType", "TIME_LIMIT");
        }

        mRxManager.add(mIModel.getCartList(params)
                .subscribe(new Consumer<BaseResponse<BaseListResponse>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse> response) {
                        if (response == null) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            BaseListResponse data = response.getData();
                            if (data != null) {
                                int total = StringUtils2.toInteger(data.getTotal()).intValue();
                                // A total of 0 shows the empty view and leaves page unchanged.
                                if (total == 0) {
                                    mIView.onEmptyView();
                                    return;
                                }
                                // On page 1 the view is cleared before the new items are added, so
                                // a refresh replaces the list.
                                if (page == 1) {
                                    mIView.onRefreshBeforeClear();
                                }
                                List<?> list = data.getList();
                                if (list != null) {
                                    // An empty page after the first marks the end of the list, and
                                    // page is not advanced. An empty page 1 with a non-zero total
                                    // still reaches updateData.
                                    if (page != 1 && list.size() == 0) {
                                        mIView.onLoadingEnd();
                                        return;
                                    }
                                    mIView.updateData(list);
                                }
                                // page advances even when the list is null.
                                page++;
                            }
                        } else {
                            // A failed status reports loading failure; a null response or null
                            // data gives no callback.
                            mIView.onLoadingFail();
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public ShopCartApi getModel() {
        return ShoppingCartRemote.create();
    }
}
