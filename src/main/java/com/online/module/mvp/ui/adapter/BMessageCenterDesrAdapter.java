/*
 * Feeds a ListView where each row shows one description entry: a title prefixed with "· " and a
 * nested MeasureListView that lists the entry's strings through BMessageCenterDesrChildAdapter.
 * Rows reuse inflated views through a ViewHolder kept in the view's tag, while the nested adapter
 * is rebuilt on every bind. setDesrList swaps the whole list and redraws.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.online.module.bean.BMessageCenterDesrBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

public class BMessageCenterDesrAdapter extends BaseAdapter {

    private List<BMessageCenterDesrBean> mDesrList;

    private Context mContext;

    private LayoutInflater mInflater;

    /**
     * The list reference is kept as given; getCount and getView need it to be non-null.
     */
    public BMessageCenterDesrAdapter(Context context, List<BMessageCenterDesrBean> desrList) {
        this.mContext = context;
        this.mDesrList = desrList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDesrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDesrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view is inflated only when there is none to recycle. Its holder is stored as the tag
        // so a recycled view can be bound without new lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.member_center_desr_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BMessageCenterDesrBean bean = mDesrList.get(position);
        holder.mDesrTitleTxt.setText("· "+ StringUtils2.nullToEmpty(bean.getTitle()));
        List<String> childList = bean.getDesrs();
        // A null string list becomes an empty list, so the child adapter reports zero rows instead
        // of failing on size().
        childList = childList == null ? new ArrayList<>() : childList;
        BMessageCenterDesrChildAdapter adapter = new BMessageCenterDesrChildAdapter(mContext, childList);
        holder.mListView.setAdapter(adapter);
        return convertView;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so the ListView queries the count
     * and rows again.
     */
    public void setDesrList(List<BMessageCenterDesrBean> desrList) {
        this.mDesrList = desrList;
        notifyDataSetChanged();
    }

    class ViewHolder {

        /**
         * 标题
         */
        ZMTextView mDesrTitleTxt;

        /**
         * 子项
         */
        MeasureListView mListView;

        public ViewHolder(View view) {
            mDesrTitleTxt = view.findViewById(R.id.mDesrTitleTxt);
            mListView = view.findViewById(R.id.mListView);
        }
    }
}
