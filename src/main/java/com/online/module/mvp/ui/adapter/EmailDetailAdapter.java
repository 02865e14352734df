/*
 * Supplies one row per string in the list, inflating item_email_details for new rows and keeping
 * the two text views in a ViewHolder stored in the row's tag for reuse.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.List;

public class EmailDetailAdapter extends BaseAdapter {

    private List<String> datas;
    private Context context;

    public EmailDetailAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The list must not be null; the count is its size.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ViewHolder constructor stores itself as the tag, so a reused view's tag is always a
        // ViewHolder.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_email_details, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
        }else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    public class ViewHolder{
        private TextView tv_detail_title;
        private TextView tv_detail_content;

        public ViewHolder(View convertView) {
            tv_detail_title = (TextView) convertView.findViewById(R.id.tv_detail_title);
            tv_detail_content = (TextView) convertView.findViewById(R.id.tv_detail_content);
            convertView.setTag(this);
        }
    }
}
