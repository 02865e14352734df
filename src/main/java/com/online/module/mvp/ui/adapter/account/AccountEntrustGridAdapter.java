/*
 * Drives a grid of account menu tabs, each showing a title, a count badge and an icon chosen from
 * a numeric code stored in the item's image field. getView recycles cells through a holder kept in
 * the view's tag, so the child views are looked up only when a cell is first inflated. setData
 * swaps the whole list and asks the grid to redraw every cell.
 */
package com.online.module.mvp.ui.adapter.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.AccountMenuBean;
import app.util2.StringUtils2;

import java.util.List;

/**
 * 账户首页 我的拍卖 列表
 */

public class AccountEntrustGridAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * May be null, in which case getCount reports zero rows, so the grid never asks for items.
     */
    private List<AccountMenuBean.ListBean> mListData;

    public AccountEntrustGridAdapter() {
    }

    public AccountEntrustGridAdapter(Context mContext, List<AccountMenuBean.ListBean> list) {
        this.mContext = mContext;
        this.mListData = list;
    }

    @Override
    public int getCount() {
        if (mListData != null) {
            return mListData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // A fresh cell is inflated and its holder stored as the tag; a recycled cell reuses its
        // tag, so every row skips the view lookups after the first.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.account_tab_layout, parent, false);
            holder = new GridViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        AccountMenuBean.ListBean itemData = mListData.get(position);

        String title = itemData.getChildTitle();
        holder.mTabTitleTxt.setText(title);
        Integer num = itemData.getTabNum();
        // Null or non-positive counts hide the badge; counts above 99 are capped, e.g. 5 shows "5"
        // and 150 shows "99+".
        if (num != null && num > 0) {
            holder.mTabNumTxt.setText(num < 100 ? num + "" : "99+");
            holder.mTabNumTxt.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared because a recycled cell may still hold the previous row's count;
            // INVISIBLE keeps the badge's space so tab layouts stay aligned.
            holder.mTabNumTxt.setText("");
            holder.mTabNumTxt.setVisibility(View.INVISIBLE);
        }


        // 菜单图标编号 -> 图标资源
        Integer id = StringUtils2.toInteger(itemData.getImageUrl());
        // Stays 0 for any code not listed below, so the icon is set from resource id 0 rather than
        // keeping a recycled cell's old icon.
        int resId = 0;
        switch (id) {
            case 1009:
                resId = R.mipmap.account_to_sell_icon;
                break;
            case 1008:
                resId = R.mipmap.account_to_compete_to_buy_icon;
                break;
            case 1011:
                resId = R.mipmap.account_to_mall_collectino_icon;
                break;
            case 1007:
                resId = R.mipmap.account_to_preview_icon;
                break;
            case 1010:
                resId = R.mipmap.account_to_receive_finish_icon;
                break;
            case 1012:
                resId = R.mipmap.account_to_settlement_icon;
                break;
        }
        holder.mTabIconIv.setImageResource(resId);
        return convertView;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws all cells.
     */
    public void setData(List<AccountMenuBean.ListBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    /**
     * Caches the icon, title and badge views of one inflated cell.
     */
    public class GridViewHolder {
        ImageView mTabIconIv;

        TextView mTabTitleTxt;

        TextView mTabNumTxt;

        public GridViewHolder(View view) {
            mTabIconIv  = view.findViewById(R.id.m_tab_icon_iv);
            mTabTitleTxt  = view.findViewById(R.id.m_tab_title_txt);
            mTabNumTxt  = view.findViewById(R.id.m_tab_num_txt);
        }
    }
}
