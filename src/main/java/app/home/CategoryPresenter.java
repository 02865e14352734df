/*
 * Presenter that fetches a GCategoryParentBean through the model's getHomeBanners call and passes
 * it to the view's showCategoryParents; only onRefresh2 does work, and onStart and onRefresh are
 * empty.
 */
package app.home;

import com.telsabex.bean.GCategoryParentBean;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import app.util2.HttpUtils;
import mall.MallRootRemote;
import shop.MallHotKeyApi;
import shop.ShopEmptyPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public class CategoryPresenter extends ShopEmptyPresenter {

    public static CategoryPresenter create() {
        return new CategoryPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh2() {
        // Skips the request when isNullViewOrModel reports a missing view or model.
        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.getHomeBanners()
                .subscribe(new Consumer<BaseResponse<GCategoryParentBean>>() {
                    @Override
                    public void accept(BaseResponse<GCategoryParentBean> response) {
                        if (response == null) {
                            return;
                        }
                        // Data is passed on only when the status passes HttpUtils.isSuccessFlag; a
                        // null bean is forwarded as is, and a failed status gives no view
                        // callback.
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            GCategoryParentBean bean = response.getData();
                            mIView.showCategoryParents(bean);
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public MallHotKeyApi getModel() {
        // The model comes from MallRootRemote.
        return MallRootRemote.create();
    }
}
