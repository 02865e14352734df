/*
 * Binds each filter group to a row with a title and a grid of child options that allows several
 * choices. On bind, each child's checked flag is copied into the grid's checked positions.
 * Toggling an option writes the new state back into that child bean, so the selection is kept in
 * the data. The inflater made in the constructor is shared with the inner GridAdapter, which
 * inflates every option view.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUsserBiddingCommissionFilterBean;
import com.online.module.bean.BUsserBiddingCommissionFilterChildBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.StringUtils2;

public class FilterPopupWindowAdapter extends BaseCompatAdapter<BUsserBiddingCommissionFilterBean, BaseViewHolder> {


    public FilterPopupWindowAdapter(Context context, int layoutResId, @Nullable List<BUsserBiddingCommissionFilterBean> data) {
        super(layoutResId, data);

        // Must be set before any option view is inflated by GridAdapter.
        mInfalter = LayoutInflater.from(context);
    }


    class ChildViewHolder {
        MyCheckedTextView mMallFilterNameTxt;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BUsserBiddingCommissionFilterBean item) {

        ZMTextView mParentTitleTxt = helper.getView(R.id.m_parent_title_txt);
        // The title view is looked up before the null check, but a null item leaves it unset.
        if (item == null) return;
        mParentTitleTxt.setText(StringUtils2.toSafeString(item.getTitle()));

        final List<BUsserBiddingCommissionFilterChildBean> childDatas = item.getDatas();
        MultiGridView mGridView = helper.getView(R.id.m_filter_grid_view);
        // A new GridAdapter is built on every bind over the same list as childDatas, so the grid
        // and the checked flags read the same beans.
        GridAdapter adapter = new GridAdapter(item.getDatas());
        // Multiple choice mode lets the loop below mark several positions at once.
        mGridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE); //多选
        mGridView.setAdapter(adapter);


        //判断是否勾选
        if (childDatas != null) {

            for (int i = 0; i < childDatas.size(); i++) {

                // Each position is set to true or false explicitly, so the grid mirrors every
                // child whose getChecked StringUtils2.isTrue accepts.
                if (StringUtils2.isTrue(childDatas.get(i).getChecked())) {
                    //位置选中状态
                    mGridView.setItemChecked(i, true);
                } else {
                    //位置未选中状态
                    mGridView.setItemChecked(i, false);
                }

            }
        }

    }

    /**
     * Shared by the outer adapter and GridAdapter.
     */
    private LayoutInflater mInfalter;


    class GridAdapter extends BaseAdapter {
        private List<BUsserBiddingCommissionFilterChildBean> list;

        public GridAdapter(List<BUsserBiddingCommissionFilterChildBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            ChildViewHolder holder;

            if (view == null) {
                holder = new ChildViewHolder();
                view = mInfalter.inflate(R.layout.elv_mall_child_item, viewGroup, false);
                // The layout's root view is itself the MyCheckedTextView, so the cast depends on
                // that layout.
                holder.mMallFilterNameTxt = (MyCheckedTextView) view;
                view.setTag(holder);

            } else {
                holder = (ChildViewHolder) view.getTag();
            }

            // Set again on each call because a reused view may now stand at a new position; the
            // captured position decides which child bean is updated.
            holder.mMallFilterNameTxt.setOnCheckedChangeListener(new MyCheckedTextView.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(MyCheckedTextView checkedTextView, boolean isChecked) {
                    list.get(position).setChecked(isChecked);
                }
            });

            holder.mMallFilterNameTxt.setText(list.get(position).getName());

            return view;
        }

        /**
         * A null list is ignored and the old list kept; no refresh is triggered here.
         */
        public void setList(List<BUsserBiddingCommissionFilterChildBean> list) {
            if (list == null) {
                return;
            }
            this.list = list;
        }
    }
}
