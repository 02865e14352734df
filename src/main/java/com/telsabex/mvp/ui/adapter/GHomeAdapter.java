/*
 * Binds the home list's two row kinds, hot categories and limit discounts, each to a nested grid.
 * The constructor registers a layout for each type constant. convert branches on the holder's view
 * type values 0 and 1 and builds a new grid adapter from the item's list. Any other view type
 * binds nothing.
 */
package com.telsabex.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GHomeHotCategoryBean;
import com.telsabex.bean.GHomeLayoutBean;
import com.telsabex.bean.GHomeLimitDiscountBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import adapter.history.HotCategoryAdapter;
import adapter.history.LimitDiscountAdapter;

public class GHomeAdapter extends BaseMultiItemQuickAdapter<GHomeLayoutBean,BaseViewHolder> {

    /**
     * The context is taken from the row view on each bind and handed to the grid adapters. It
     * stays null until the first row is bound.
     */
    private Context context;

    public GHomeAdapter(List<GHomeLayoutBean> data) {
        super(data);
        // Each type registered here picks the layout that rows of that type inflate. The type
        // returned by the bean decides which one is used.
        addItemType(GHomeLayoutBean.HOME_HOT_CATEGORY_TYPE, R.layout.ghome_item_hot_category_layout);
        addItemType(GHomeLayoutBean.HOME_LIMIT_DISCOUNT_TYPE, R.layout.ghome_item_limit_discount_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GHomeLayoutBean item) {
        context = helper.itemView.getContext();
        switch (helper.getItemViewType()){
            case 0:
                // getViewOrNull lets the layout omit this view without an exception; the value is
                // not used after this line.
                ZTextView changeABatchTxt = helper.getViewOrNull(R.id.m_change_a_batch_txt);
                MultiGridView hotCategoryGridView = helper.getView(R.id.m_hot_category_rv);
                List<GHomeHotCategoryBean> hotCategoryList = item.getHotCategoryList();
                // A null or empty list clears the grid's adapter and returns.
                if(hotCategoryList == null || hotCategoryList.size() == 0) {
                    hotCategoryGridView.setAdapter(null);
                    return;
                }
                // A fresh adapter is created on every bind, so the grid always shows the current
                // item's list.
                HotCategoryAdapter hAdapter = new HotCategoryAdapter(context,hotCategoryList);
                hotCategoryGridView.setAdapter(hAdapter);
                break;
            case 1:
                MultiGridView limitDiscountGridView = helper.getView(R.id.m_limit_gridview);
                // This follows the hot-category rule: a null or empty discount list clears the
                // grid's adapter and returns before a new one is built.
                List<GHomeLimitDiscountBean> lDatas = item.getDiscountList();
                if(lDatas == null || lDatas.size() == 0) {
                    limitDiscountGridView.setAdapter(null);
                    return;
                }
                LimitDiscountAdapter lAdapter = new LimitDiscountAdapter(context,lDatas);
                limitDiscountGridView.setAdapter(lAdapter);
                break;
        }
    }
}
