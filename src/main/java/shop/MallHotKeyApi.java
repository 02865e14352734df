/*
 * One argument-free call returning a raw Observable; ShopEmptyPresenter takes it as its second
 * type argument.
 */
package shop;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface MallHotKeyApi extends BaseModel {
    Observable getHomeBanners();
}
