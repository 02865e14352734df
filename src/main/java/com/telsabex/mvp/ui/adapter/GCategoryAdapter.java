/*
 * Binds each category item to a row that shows its name as a tappable title and its child
 * categories in a nested grid. convert reads the id, name and character id as safe strings and
 * puts the name in the title. It hands the child list to a CategoryAdapter when the list has
 * entries, and hides the grid otherwise. A tap on the title, throttled to one per two seconds,
 * opens GSearchResultActivity with those three values and the context given to the constructor.
 */
package com.telsabex.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GCategoryBean;
import com.telsabex.bean.GCategoryChildBean;
import com.telsabex.mvp.ui.activity.GSearchResultActivity;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;

import java.util.List;
import java.util.concurrent.TimeUnit;

import adapter.history.CategoryAdapter;

import app.util2.StringUtils2;

public class GCategoryAdapter extends BaseQuickAdapter<GCategoryBean,BaseViewHolder> {

    /**
     * The context from the constructor is used both to build the child grid's adapter and to start
     * the search screen.
     */
    private Context context;

    public GCategoryAdapter(Context context,int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GCategoryBean item) {
        final ZMTextView titleTxt = helper.getView(R.id.m_title_txt);
        final MultiGridView childGridView = helper.getView(R.id.m_child_grid_view);
        // The views are fetched before this check, so a null item leaves the recycled row showing
        // whatever it was last bound to.
        if(item == null) return;
        final String categoryId = StringUtils2.toSafeString(item.getId());
        final String categoryName = StringUtils2.toSafeString(item.getName());
        final String folderId = StringUtils2.toSafeString(item.getCharacterId());
        titleTxt.setText(categoryName);
        //child category
        List<GCategoryChildBean> childGCategorys = item.getChildCategorys();
        // A null or empty child list hides the grid with GONE, so it takes no space in the row.
        if(childGCategorys != null && childGCategorys.size() > 0){
            childGridView.setVisibility(View.VISIBLE);
            childGridView.setAdapter(new CategoryAdapter(context,childGCategorys));
        }else{
            childGridView.setVisibility(View.GONE);
        }


        // throttleFirst lets the first tap through and drops later taps for two seconds. A new
        // subscription is made on each bind, and it captures that bind's id, folder id and name.
        RxViewClicks.clicks(titleTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            GSearchResultActivity.startBySearchValues(context,categoryId,folderId,categoryName);
        });

    }
}
