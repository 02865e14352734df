/*
 * Shows each attachment's original name as a list row, inflating a row only when no recycled view
 * is given and keeping its text view in a holder in the view's tag.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.online.module.bean.EmailAttachmentBean;
import com.lansalix.www.R;

import java.util.List;

import app.util2.StringUtils2;

/**
 * 详情附件
 */
public class EmailEnclosureAdapter extends BaseAdapter {
    private Context mContext;
    private List<EmailAttachmentBean> mDataList;
    private LayoutInflater mInflater;

    public EmailEnclosureAdapter(Context context, List<EmailAttachmentBean> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are not asked for positions.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Assumes a non-null list; this holds whenever getCount has reported rows.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EmailEnclosureViewHolder holder;
        if (convertView == null) {
            holder = new EmailEnclosureViewHolder();
            convertView = mInflater.inflate(R.layout.email_encloseure_item_layout, parent, false);
            holder.mEncloseureTxt = convertView.findViewById(R.id.m_encloseure_txt);
            // Storing the holder lets later calls skip findViewById.
            convertView.setTag(holder);

        } else {
            holder = (EmailEnclosureViewHolder) convertView.getTag();
        }

        final EmailAttachmentBean bean = mDataList.get(position);
        // A null bean returns the row unchanged, so a reused view keeps its previous name.
        if (bean == null) return convertView;

        String originalName = StringUtils2.toSafeString(bean.getOriginalName());
        holder.mEncloseureTxt.setText(originalName);

        return convertView;
    }


    /**
     * Holds the row's text view.
     */
    public class EmailEnclosureViewHolder {
        TextView mEncloseureTxt;
    }
}
