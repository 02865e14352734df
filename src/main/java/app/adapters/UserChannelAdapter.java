package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.www.ui.adapter.subadapter.DragGridView;

import java.util.List;

/**
 * The user's own channels (subscribed categories) in the reorderable grid. While a newly added
 * channel flies in, the last item is kept blank (setVisible(false)) until the animation ends.
 */
public class UserChannelAdapter extends BaseAdapter implements DragGridView.DragAdapter {
	private final LayoutInflater inflater;
	private final List items;
	private boolean visible = true;

	public UserChannelAdapter(Context context, List items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public AlreadySubscribeBean getItem(int position) {
		return (AlreadySubscribeBean) items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@SuppressWarnings("unchecked")
	public void addItem(AlreadySubscribeBean bean) {
		items.add(bean);
		notifyDataSetChanged();
	}

	/** Drops the last channel. */
	public void remove() {
		if (getCount() > 0) {
			items.remove(items.size() - 1);
		}
		visible = true;
		notifyDataSetChanged();
	}

	@Override
	public void exchange(int from, int to) {
		if (from < 0 || to < 0 || from >= getCount() || to >= getCount() || from == to) {
			return;
		}
		Object moved = items.remove(from);
		items.add(to, moved);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.already_subscribe_category_item, parent, false);
			convertView.findViewById(R.id.icon_img).setVisibility(View.GONE);
		}
		TextView nameView = convertView.findViewById(R.id.category_name);
		boolean blank = !visible && position == getCount() - 1;
		nameView.setText(blank ? "" : getItem(position).getCatagoryName());
		return convertView;
	}
}
