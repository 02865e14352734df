/*
 * Shows a list of strings, one per row, each put into the text_history view of a newly inflated
 * history_item layout.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public HistoryAdapter(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Only stores the reference; getView casts each element to String.
	 */
	public void setItems(List items){
		this.items = items;
	}
	@Override
	public int getCount() {
		return null == items?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;

		String item = (String) items.get(position);

		// convertView is ignored, so each call inflates a new row instead of reusing one.
		view = View.inflate(context, R.layout.history_item, null);
		TextView tvHistoryText = (TextView) view
				.findViewById(R.id.text_history);

		tvHistoryText.setText(item);

		return view;
	}
}
