/*
 * Drives a subscription grid of categories: each row shows a category name, a status icon and,
 * when the category has children, a nested grid of them fed by a SubscribeAdapter. Tapping a row
 * or a child whose status is not "1" reports it to the registered ChannelCategoryListener and then
 * sets it to "1" locally, so its icon flips to the checked image without a reload. channelList is
 * held by reference from the caller; setData replaces it and refreshes, while isVisible and
 * remove_position blank the name of the last row or of a chosen row.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

import app.adapters.SubscribeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

import shop.callback.ChannelCategoryListener;

/**
 * 栏目管理GridView 适配器
 *
 */
public class ChannelCategoryAdapter extends BaseAdapter {

    private Context context;
    private ChannelCategoryListener mChannelCategoryInterface;
    /**
     * When false, getView blanks the name of the last row.
     */
    boolean isVisible = true;
    /**
     * 频道列表
     */
    public List<AlreadySubscribeBean> channelList;
    // 要删除的position
    public int remove_position = -1;
    private TextView item_text;
    private LayoutInflater inflater;

    public ChannelCategoryAdapter(final Context context, List<AlreadySubscribeBean> channelList) {
        this.context = context;
        this.channelList = channelList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Adds to the list the caller passed in, so the caller's list grows too, then redraws.
     */
    public void addItem(AlreadySubscribeBean channel) {
        channelList.add(channel);
        notifyDataSetChanged();
    }

    public List<AlreadySubscribeBean> getChannnelLst() {
        return channelList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be shown before data arrives.
        return (channelList == null) ? 0 : channelList.size();
    }

    @Override
    public AlreadySubscribeBean getItem(int position) {
        // Returns null for an empty list instead of throwing.
        if (channelList != null && channelList.size() != 0) {
            return channelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder = null;
        // New rows get their views cached in a holder stored as the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_category_adapter_item_layout,
                    null);
            // 标题
            holder.category_name = (TextView) convertView
                    .findViewById(R.id.category_name);
            holder.icon_img = (ImageView) convertView.findViewById(R.id.icon_img);
            holder.otherGridView = (MultiGridView) convertView.findViewById(R.id.otherGridView);
            holder.rlItemView = (FrameLayout) convertView.findViewById(R.id.rlItemView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AlreadySubscribeBean channel = getItem(position);
        final String categoryName = channel.getCatagoryName();
        holder.category_name.setText(categoryName);
        // The name is set first and then blanked in two cases: the last row while isVisible is
        // false, and the row at remove_position, whose default of -1 matches no row.
        if (!isVisible && (position == channelList.size() - 1)) {
            holder.category_name.setText("");
        }

        if (remove_position == position) {
            holder.category_name.setText("");
        }

        // Status "0" shows the add icon; any other value, null included, shows the checked icon.
        if ("0".equals(channel.getStatus())) {
            holder.icon_img.setBackgroundResource(R.drawable.icon_add_subscribe);
        } else {
            holder.icon_img.setBackgroundResource(R.drawable.icon_gou_subscribe);
        }
        final List<AlreadySubscribeBean> list = channel.getList();
        // A fresh child adapter is built on every bind so the nested grid never shows another
        // row's children; it is attached only when children exist, and the grid is hidden
        // otherwise.
        final SubscribeAdapter otherAdapter = new SubscribeAdapter(holder.otherGridView.getContext(), new ArrayList<AlreadySubscribeBean>());
        if (list  != null && list.size() > 0) {
            holder.otherGridView.setVisibility(View.VISIBLE);
            holder.otherGridView.setAdapter(otherAdapter);
            otherAdapter.replaceItems(list);
        } else {
            holder.otherGridView.setVisibility(View.GONE);
        }

        // The bounds check keeps a tap from reading outside the child list, which may be null or
        // empty.
        holder.otherGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list != null && list.size() > position) {
                    AlreadySubscribeBean bean = list.get(position);
                    // Children already at status "1" ignore taps; others are reported, set to "1",
                    // and the child grid redraws to show the change.
                    if (!"1".equals(StringUtils2.safeString(bean.getStatus()))) {
                        if (mChannelCategoryInterface != null) {
                            mChannelCategoryInterface.onChannelCategoryClick(bean, view);
                        }
                        bean.setStatus("1");
                        otherAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        // The handler needs a final copy because holder is assigned in both branches above and
        // cannot be captured directly.
        final ViewHolder finalViewHolder = holder;
        holder.rlItemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Rows already at status "1" ignore taps, so a category is reported once until its
                // status is changed elsewhere.
                if ("1".equals(channel.getStatus())) {
                    return;
                }
                if (mChannelCategoryInterface != null) {
                    mChannelCategoryInterface.onChannelCategoryClick(channel, finalViewHolder.rlItemView);
                }
                channel.setStatus("1");
                // Updates only this row's icon rather than refreshing the whole grid.
                finalViewHolder.icon_img.setBackgroundResource(R.drawable.icon_gou_subscribe);
            }
        });

        return convertView;
    }

    /**
     * 最后一项名称是否显示
     *
     * @return
     */
    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * 刷新列表
     */
    public void remove() {
        // Only asks the views to redraw; nothing is taken out of the list.
        notifyDataSetChanged();
    }

    /**
     * 将指定位置的频道标记为已订阅
     */
    public void setRemove(int position) {
        Log.i("============", "====" + position);
        // position must lie within channelList; the entry is set to status "1" and the grid
        // redraws.
        channelList.get(position).setStatus("1");
        notifyDataSetChanged();
    }


    public void setChannelCategoryInterface(ChannelCategoryListener channelCategoryInterface) {
        this.mChannelCategoryInterface = channelCategoryInterface;
    }

    /**
     * Replaces the list reference and redraws.
     */
    public void setData(List<AlreadySubscribeBean> list) {
        channelList = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying, so the new data shows only after the next
     * notifyDataSetChanged.
     */
    public void setListDate(List<AlreadySubscribeBean> list){
        channelList = list;
    }

    /**
     * 设置最后一项名称的显示与隐藏
     */
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    /**
     * item类
     *
     */
    public class ViewHolder {
        TextView category_name;
        ImageView icon_img;
        MultiGridView otherGridView;
        FrameLayout rlItemView;
    }

}
