/*
 * List adapter that binds each CategoryBean to the supplied row layout by writing its category
 * name, or empty text when the name is null, into mCategoryNameTxt.
 */
package com.online.module.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.bean.CategoryBean;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.StringUtils2;

public class BHomeCategoryItemAdapter extends BaseCompatAdapter<CategoryBean, BaseViewHolder> {

    public BHomeCategoryItemAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        // The row layout must contain mCategoryNameTxt as a ZMTextView for this typed lookup to
        // succeed.
        ZMTextView categoryNameTxt = helper.getView(R.id.mCategoryNameTxt);
        categoryNameTxt.setText(StringUtils2.nullToEmpty(item.getCategoryName()));


    }
}
