/*
 * Backs a list of member-rights rows, each showing a rights name, a description and an icon loaded
 * from a URL. Rows are inflated once and then recycled through a ViewHolder kept in the view's
 * tag, and setListData swaps the whole backing list and triggers a redraw.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.online.module.bean.BUserMemberRightsBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BaseUserMemberEquityAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem and getView; it must be non-null because getCount
     * calls size() on it directly.
     */
    private List<BUserMemberRightsBean> mListData;
    private Context mContext;
    private LayoutInflater mInflater;

    public BaseUserMemberEquityAdapter(Context context, List<BUserMemberRightsBean> listData) {
        mListData = listData;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mListData.size();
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
        ViewHolder viewHolder = null;
        View itemView = convertView;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // cached in the tag; otherwise the cached holder is reused and no lookups repeat.
        if (null == itemView) {
            itemView = mInflater.inflate(R.layout.member_center_adapter_item_layout,parent,false);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)itemView.getTag();
        }
        BUserMemberRightsBean rightsBean = mListData.get(position);
        // 将文本中的转义换行符替换为真实换行
        String nameStr = StringUtils2.safeString(rightsBean.getRightsName());
        if (nameStr.contains("\\n")) {
            nameStr = nameStr.replace("\\n","\n");
        }
        viewHolder.mTitleTxt.setText(nameStr);
        // The description gets the same backslash-n to line break conversion as the name, e.g.
        // "A\nB" is shown on two lines.
        String rightsDescrStr = StringUtils2.safeString(rightsBean.getRightsDescr());
        if (rightsDescrStr.contains("\\n")) {
            rightsDescrStr = rightsDescrStr.replace("\\n","\n");
        }
        viewHolder.mTitleDesrTxt.setText(rightsDescrStr);
        // The icon is loaded with the image view's own context, and the URL goes through
        // safeString as the text fields do.
        ImageLoader.loadImageInContext(viewHolder.mImageView.getContext(),viewHolder.mImageView,StringUtils2.safeString(rightsBean.getIconUrl()));

        return itemView;
    }

    /**
     * Caches the row's child views at inflation so recycled rows skip findViewById.
     */
    class ViewHolder {
        ZImageView mImageView;
        ZTextView mTitleTxt;
        ZTextView mTitleDesrTxt;
        LinearLayoutCompat mItemLayout;

        ViewHolder(View view) {
            mImageView = view.findViewById(R.id.mImageView);
            mTitleTxt = view.findViewById(R.id.mTitleTxt);
            mTitleDesrTxt = view.findViewById(R.id.mTitleDesrTxt);
            mItemLayout = view.findViewById(R.id.mItemLayout);
        }
    }

    /**
     * Stores the given list by reference rather than copying it, then redraws, so later edits the
     * caller makes to that list show on the next refresh.
     */
    public void setListData(List<BUserMemberRightsBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }
}
