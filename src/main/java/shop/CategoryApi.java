/*
 * One argument-free call returning a raw Observable, so its emitted items are typed Object.
 */
package shop;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface CategoryApi extends BaseModel {
    Observable getCategoryTree();
}
