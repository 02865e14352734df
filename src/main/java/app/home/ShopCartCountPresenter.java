/*
 * Presenter that asks the model's getCategoryTree call for a GHomeShopCartBean and shows its
 * sumQuantity through showCartCount; onStart and onRefresh do nothing.
 */
package app.home;

import com.telsabex.bean.GHomeShopCartBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;
import mall.MallGoodsRemote;
import shop.CategoryApi;
import shop.ShopCountPresenter;

public class ShopCartCountPresenter extends ShopCountPresenter {

    public static ShopCartCountPresenter create() {
        return new ShopCartCountPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadCategories() {
        // Skips the request when isNullViewOrModel reports a missing view or model.
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getCategoryTree()
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> response) {
                        if (response == null) {
                            return;
                        }
                        // The count reaches the view only if the response is non-null, its status
                        // passes HttpUtils.isSuccessFlag and the bean is non-null; otherwise
                        // nothing is shown.
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            GHomeShopCartBean bean = response.getData();
                            if (bean != null) {
                                mIView.showCartCount(bean.getSumQuantity());
                            }
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public void onRefresh() {

    }


    @Override
    public CategoryApi getModel() {
        // The model comes from MallGoodsRemote.
        return MallGoodsRemote.create();
    }
}
