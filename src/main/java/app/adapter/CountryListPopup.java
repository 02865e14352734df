/*
 * A CountryPop variant whose setAdapter wraps the given list in a CountryItemAdapter, so entries
 * appear as plain text rows; the item click listener is passed to the superclass.
 */
package app.adapter;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.lansalix.www.ui.myview.CountryPop;

import java.util.List;

public class CountryListPopup extends CountryPop {
	
	public CountryListPopup(Context context, RelativeLayout anchor,
			AdapterView.OnItemClickListener itemClickListener) {
		super(context, anchor, itemClickListener);
	}

	@Override
	public void setAdapter(List beans) {
		// Each call builds a new adapter and replaces the one already on the list view.
		CountryAddressAdapter mAdapter = new CountryItemAdapter(context);
		mAdapter.setItems(beans);
		listView.setAdapter(mAdapter);
	}

}
