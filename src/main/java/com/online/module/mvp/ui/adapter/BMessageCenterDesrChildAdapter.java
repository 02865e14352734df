/*
 * Lists the strings of one description entry, one row per string, and numbers them only when there
 * is more than one. Views are reused through a ViewHolder stored in each view's tag. The list must
 * be non-null because getCount reads its size directly; BMessageCenterDesrAdapter replaces a null
 * list with an empty one before passing it here.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

public class BMessageCenterDesrChildAdapter extends BaseAdapter {

    private List<String> mDesrList;

    private LayoutInflater mInflater;

    public BMessageCenterDesrChildAdapter(Context context, List<String> desrList) {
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.member_center_desr_child_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String data = mDesrList.get(position);

        // With two or more strings, each row shows an index such as "1." or "2.". A single string
        // hides the index with GONE, which also removes its space. Both branches set the index and
        // value text, so a recycled row never keeps stale text.
        if (getCount() > 1) {
            holder.mDesrIndexTxt.setVisibility(View.VISIBLE);
            holder.mDesrIndexTxt.setText((position + 1) + ".");
            // Null strings are shown as empty text.
            holder.mDesrValueTxt.setText(StringUtils2.nullToEmpty(data));
        } else {
            holder.mDesrIndexTxt.setVisibility(View.GONE);
            holder.mDesrIndexTxt.setText((position + 1) + ".");
            holder.mDesrValueTxt.setText(StringUtils2.nullToEmpty(data));
        }
        return convertView;
    }

    class ViewHolder {

        /**
         * 序号
         */
        ZTextView mDesrIndexTxt;

        /**
         * 值
         */
        ZTextView mDesrValueTxt;

        public ViewHolder(View view) {
            mDesrIndexTxt = view.findViewById(R.id.mDesrIndexTxt);
            mDesrValueTxt = view.findViewById(R.id.mDesrValueTxt);
        }
    }
}
