/*
 * Lists InvestmentBean coupons by name, each with a status icon that reflects the item's checked
 * flag. The mode field only changes which icon marks a checked row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.StringUtils2;

import com.lansalix.www.R;
import com.lansalix.www.bean.InvestmentBean;

import java.util.List;

public class InvestmentAdapter extends BaseAdapter {

	private List items;

	private Context context;
	private LayoutInflater inflater;
	
	/**
	 * Mode 0 marks checked rows with the radio icon, and any other mode uses the selected
	 * red-packet icon. Unchecked rows get the unselected icon in every mode.
	 */
	private int mode = 0;

	public InvestmentAdapter(Context context, List items) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public int getCount() {
		// items must not be null, because its size is read directly.
		return items.size();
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
		
		// A new row is inflated on every call and convertView is not reused, so no state carries
		// between rows.
		convertView = inflater.inflate(R.layout.investment_adapter_item, parent, false);
		TextView name = (TextView) convertView.findViewById(R.id.investment_name);
		
		ImageView status = (ImageView) convertView.findViewById(R.id.mStatusImg);
		
		// 获取数据  
		InvestmentBean item = (InvestmentBean) items.get(position);

		// A null item keeps the layout's default name and icon.
		if (item != null) {

			name.setText(item.getCouponName());
			
			if (StringUtils2.isTrue(item.getChecked())) {
				if(mode == 0){
					
					status.setImageResource(R.mipmap.radio_checked_icon);
					
				}else{
					
					status.setImageResource(R.drawable.redpacket_selected);
					
				}
			}else{
				status.setImageResource(R.drawable.redpacket_unselected);
			}

		}
		return convertView;
	}





}
