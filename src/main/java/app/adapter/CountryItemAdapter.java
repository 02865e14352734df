/*
 * Replaces CountryAddressAdapter's rows with plain TextViews built in code, each showing one
 * string from items with 10dp padding and light grey 16sp text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.CommonUtils;

public class CountryItemAdapter extends CountryAddressAdapter {

	public CountryItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is built on every call and convertView is ignored, so rows are not recycled.
		// The items must be Strings for the cast below.
		TextView view=new TextView(context);
		view.setPadding(CommonUtils.dp2px(context, 10.0F), CommonUtils.dp2px(context, 10.0F), CommonUtils.dp2px(context, 10.0F), CommonUtils.dp2px(context, 10.0F));
		view.setText((String)items.get(position));
		view.setTextColor(0xffcccccc);
		view.setTextSize(16);
		return view;
	}

}
