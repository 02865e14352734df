/*
 * Binds a list of Address objects to list rows showing the receiver, the phone number, a joined
 * address and a check icon. setItems swaps the list and asks the attached view to redraw. getView
 * reuses rows through an AddressViewHolder kept in each row's tag and fills every field on each
 * bind. Elements must be Address instances, because getView casts them.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.Address;

import app.util.CommonUtils;
import app.util2.StringUtils2;

import java.util.List;

public class AddressAdapter2 extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Held by reference to the caller's list; each element is cast to Address in getView.
	 */
	private List items;
	private Context context;
	
	public AddressAdapter2(Context context){
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Replaces the backing list and calls notifyDataSetChanged, so the list view asks for getCount
	 * and getView again; a null list shows zero rows.
	 */
	public void setItems(List items){
		this.items = items;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items!=null? items.size():0;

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

		AddressViewHolder viewHolder;

		if (null != convertView) {
			// A recycled row already carries the holder set on it below, so the findViewById
			// lookups are not repeated.
			viewHolder = (AddressViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.selectaddress_item, null);
			viewHolder = new AddressViewHolder();

			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.tv_name);
			viewHolder.phoneView = (TextView) convertView
					.findViewById(R.id.tv_phone);
			viewHolder.checkIcon = (ImageView) convertView
					.findViewById(R.id.iv_check);
			viewHolder.addressView = (TextView) convertView
					.findViewById(R.id.tv_address);

			convertView.setTag(viewHolder);
		}

		Address addr = (Address) items.get(position);

		String receiver = addr.getReceiver();
		String phone = addr.getPn();
		String tempCountry = addr.getCountry();
		String province = addr.getProvince();
		String city = addr.getCity();
		String detailAddress = addr.getDetailAddress();

		String isDefault = addr.getIsDefault();
		Integer isDefaultAddr = StringUtils2.toInteger(isDefault);
		// Parts are joined with no separator and null parts are skipped; e.g. country "A", a null
		// province, city "C" and detail "D" give "ACD".
		String address = "";

		if (tempCountry != null) {
			address = address + tempCountry;
		}
		if (province != null) {
			address = address + province;
		}
		if (city != null) {
			address = address + city;
		}
		if (detailAddress != null) {
			address = address + detailAddress;
		}

		// Both branches set the text, because a recycled row would otherwise keep the previous
		// item's name or phone.
		if(!CommonUtils.isEmptyOrNull(receiver)){
			viewHolder.nameView.setText(StringUtils2.safeText(receiver));
		}else{
			viewHolder.nameView.setText("");
		}

		if(!CommonUtils.isEmptyOrNull(phone)){
			viewHolder.phoneView.setText(StringUtils2.safeText(phone));
		}else{
			viewHolder.phoneView.setText("");
		}

		// When the default flag parses to 1, a fixed red label rendered by Html.fromHtml is put
		// before the address; any other value shows the plain address.
		if (isDefaultAddr == 1) {
			// the address is user text, so it is escaped before being parsed as HTML
			viewHolder.addressView.setText(Html
					.fromHtml("<font color='red'>[\u9ed8\u8ba4\u5730\u5740]</font>"
							+ TextUtils.htmlEncode(address)));
		} else {
			viewHolder.addressView.setText(address);
		}

		// The background is reset on every bind, so a recycled row never keeps the check mark of
		// the item it showed before.
		boolean checked = StringUtils2.isChecked(addr.getChecked());
		if (checked) {
			viewHolder.checkIcon
					.setBackgroundResource(R.drawable.address_checked_mark);
		} else {
			viewHolder.checkIcon
					.setBackgroundResource(R.drawable.unchecked_mark);
		}
		return convertView;
	}

	/**
	 * Caches the four child views that are looked up once for each inflated row.
	 */
	public class AddressViewHolder {

		TextView nameView;
		TextView phoneView;
		TextView addressView;
		ImageView checkIcon;
	}
}
