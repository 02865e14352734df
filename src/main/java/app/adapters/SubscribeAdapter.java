/*
 * Lists subscribed categories, each cell showing a name and an icon chosen by the item's status
 * string. A status of "0" shows the add icon and any other value the tick icon. markSubscribed
 * sets an item's status to "1" and redraws. The public items and selectedPosition fields let
 * callers swap the list or choose a position whose label is blanked.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.AlreadySubscribeBean;

import java.util.List;

/**
 * 已订阅栏目
 */
public class SubscribeAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	public List items;
	boolean showLabels = true;
	/**
	 * The position whose name is drawn empty; INVALID_POSITION blanks none.
	 */
	public int selectedPosition = AdapterView.INVALID_POSITION;

	public SubscribeAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public AlreadySubscribeBean getItem(int position) {
		// Returns null for a null or empty list; otherwise an out-of-range position throws from
		// the list itself.
		if (items == null || items.size() == 0) {
			return null;
		}
		return (AlreadySubscribeBean) items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Unlike setItems this does not notify, so the caller must call notifyDataSetChanged before
	 * the view changes.
	 */
	public void replaceItems(List items) {
		this.items = items;
	}

	public void markSubscribed(int position){
		Log.i("============","===="+position);
		((AlreadySubscribeBean)items.get(position)).setStatus("1");
		notifyDataSetChanged();
	}

	public void setShowLabels(boolean show) {
		showLabels = show;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		} else {
			return items.size();
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryHolder holder;
		if (convertView == null) {
			holder = new CategoryHolder();
			convertView = inflater.inflate(
					R.layout.already_subscribe_category_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.category_name);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.icon_img);
			convertView.setTag(holder);
		} else {
			holder = (CategoryHolder) convertView.getTag();
		}
		AlreadySubscribeBean item = getItem(position);

		String catagoryName = item.getCatagoryName();
		holder.nameView.setText(catagoryName);

		// With labels turned off, only the last item's name is cleared.
		if (!showLabels && position == items.size() - 1) {
			holder.nameView.setText("");
		}
		if (selectedPosition == position) {
			holder.nameView.setText("");
		}
		if("0".equals(item.getStatus())){
			holder.iconView.setBackgroundResource(R.drawable.icon_add_subscribe);
		}else{
			holder.iconView.setBackgroundResource(R.drawable.icon_gou_subscribe);
		}
		return convertView;
	}

	public class CategoryHolder {
		TextView nameView;
		ImageView iconView;
	}

}
