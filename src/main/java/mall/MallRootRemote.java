/*
 * Implements MallHotKeyApi with one stateless call: getHomeBanners gets a MallApi client on the
 * root base URL from HttpResource and BaseHttpKey.ROOT_KEY, requests the getCategoryTree endpoint,
 * and returns that Observable with the scheduler transformer composed.
 */
package mall;

import com.online.module.bean.base.BaseHttpKey;

import io.reactivex.rxjava3.core.Observable;

import app.mall.network.MallApi;
import app.net.HttpResource;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import shop.MallHotKeyApi;

public class MallRootRemote implements MallHotKeyApi {

    public static MallRootRemote create() {
        return new MallRootRemote();
    }

    @Override
    public Observable getHomeBanners() {

        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                BaseHttpKey.ROOT_KEY.getHttpKey()
        ))
                .getCategoryTree()
                .compose(RxSchedulerTransformer.transformer());
    }
}
