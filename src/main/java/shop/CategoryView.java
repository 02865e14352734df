/*
 * One callback receiving a GCategoryParentBean; ShopEmptyPresenter uses this view type.
 */
package shop;

import com.telsabex.bean.GCategoryParentBean;

public interface CategoryView {
    void showCategoryParents(GCategoryParentBean parentBeans);
}
