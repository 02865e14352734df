package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansalix.www.R;
import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.www.databinding.ChannelFirtItemLayoutBinding;
import com.lansalix.www.ui.adapter.subadapter.DragGridView;

import java.util.List;

/**
 * 我的栏目: the user's own channels in the drag grid (channel_firt_item_layout: name and a remove
 * mark, since a tap removes the channel). A long-press drag moves a channel in the list the screen
 * passed in, so the screen saves the order the user made. While a newly added channel flies in
 * (setVisible(false) / setEditMode(false)), the last place stays empty.
 */
public class UserChannelAdapter extends BaseAdapter implements DragGridView.DragAdapter {
    private final LayoutInflater inflater;
    private final List<AlreadySubscribeBean> items;
    private boolean lastVisible = true;

    public UserChannelAdapter(Context context, List<AlreadySubscribeBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public AlreadySubscribeBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelFirtItemLayoutBinding binding;
        if (convertView == null) {
            binding = ChannelFirtItemLayoutBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ChannelFirtItemLayoutBinding) convertView.getTag();
        }
        binding.categoryName.setText(getItem(position).getCatagoryName());
        binding.iconImg.setImageResource(R.mipmap.app_del_icon);
        convertView.setVisibility(!lastVisible && position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /** false keeps the last channel's place empty (the one flying in). */
    public void setVisible(boolean visible) {
        lastVisible = visible;
    }

    /** The same as setVisible, under the name the category screen uses. */
    public void setEditMode(boolean editMode) {
        setVisible(editMode);
    }

    public void addItem(AlreadySubscribeBean channel) {
        items.add(channel);
        notifyDataSetChanged();
    }

    /** The same as addItem, under the name the category screen uses. */
    public void addChannel(AlreadySubscribeBean channel) {
        addItem(channel);
    }

    /** Drops the last channel, the one whose place is kept empty. */
    public void remove() {
        items.remove(items.size() - 1);
        lastVisible = true;
        notifyDataSetChanged();
    }

    @Override
    public void exchange(int from, int to) {
        items.add(to, items.remove(from));
        notifyDataSetChanged();
    }
}
