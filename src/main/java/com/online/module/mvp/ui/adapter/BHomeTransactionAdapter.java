/*
 * Shows at most five transaction rows in a ListView-style BaseAdapter, each with a title, an end
 * time string and a price. setListData swaps the backing list and triggers a redraw. getView
 * builds every row from the current list on each call.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.online.module.bean.BHomeTrasactionBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

public class BHomeTransactionAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;

    //数据
    private List<BHomeTrasactionBean> mListDatas;


    public BHomeTransactionAdapter(Context mContext, List<BHomeTrasactionBean> mListDatas) {
        this.mContext = mContext;
        this.mListDatas = mListDatas;
        this.mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        if (mListDatas != null) {
            if (mListDatas.size() > 5) {
                return 5;
            }
            return mListDatas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check. Callers must pass a position below getCount with the list set.
        return mListDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call instead of reusing convertView, so no text from an
        // earlier row can carry over.
        convertView = mInflater.inflate(R.layout.bhome_transaction_adapter_item, parent, false);

        ZTextView mNameTxt = convertView.findViewById(R.id.m_collect_name_txt);
        ZTextView mNoTxt = convertView.findViewById(R.id.m_trade_time_txt);
        ZPriceLayout mBanlanceTxt = convertView.findViewById(R.id.m_account_banlance_txt);

        if (mListDatas != null) {
            BHomeTrasactionBean bHomeTrasactionBean = mListDatas.get(position);
            // A null entry returns the freshly inflated row with its layout defaults.
            if (bHomeTrasactionBean == null){
                return convertView;
            }
            String titleStr = StringUtils2.toSafeString(bHomeTrasactionBean.getTitle());
            // The raw end time string is shown as is, without date formatting.
            String dateStr = StringUtils2.toSafeString(bHomeTrasactionBean.getEndAt());
            Double priceStr = bHomeTrasactionBean.getPrice();
            mNameTxt.setText(titleStr);
            mNoTxt.setText(dateStr);
            mBanlanceTxt.setText(priceStr);
        }
        return convertView;
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged makes the ListView
     * call getCount and getView again.
     */
    public void setListData(List<BHomeTrasactionBean> mListDatas) {
        this.mListDatas = mListDatas;
        notifyDataSetChanged();
    }
}
