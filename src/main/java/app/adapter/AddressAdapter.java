/*
 * Supplies rows for a list of addresses. A caller hands in the list through setItems2, and getView
 * turns each Address into a row with the receiver, the phone and one joined location string. Each
 * row has three controls. Edit opens the address editing screen directly with the item, while
 * delete and set-default only pass the row position to listeners the caller registered. The fields
 * are public so that BankAccountAdapter can reuse the inflater, items and context with its own row
 * layout.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.online.module.mvp.ui.activity.BUserAddAddressActivity;
import com.lansalix.www.R;
import com.lansalix.www.bean.Address;

import app.util.CommonUtils;
import app.util.Logger;
import app.util2.StringUtils2;

import java.util.List;

/**
 * 地址和银行账号通用的adapter
 */
public class AddressAdapter extends BaseAdapter {

    /**
     * Created once in the constructor and shared with the subclass, which inflates its own layout
     * with it.
     */
    public LayoutInflater inflater;
    /**
     * Raw list that may stay null until setItems2 is called; getCount then reports 0, while
     * getItem and getView expect it to be set.
     */
    public List items;
    public Context context;
    /**
     * Either listener may be left null, because each click handler checks before calling it.
     */
    public OnDefaultListener defaultListener;
    public OnDeleteListener deleteListener;

    /**
     * Receives the adapter position of the row whose set-default area was tapped; the adapter does
     * not change the item itself.
     */
    public interface OnDefaultListener {

        void onDefault(int position);
    }

    public interface OnDeleteListener {

        void onDelete(int position);
    }

    public AddressAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnDefaultListener(OnDefaultListener listener) {

        defaultListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {

        deleteListener = listener;
    }

    /**
     * Stores the reference as given and asks the list view to redraw; passing null empties the
     * list because getCount then returns 0.
     */
    public void setItems2(List list) {

        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    class AddressHolder {

        TextView name;
        TextView phone;
        TextView address;
        TextView defaultTag;
        LinearLayout setDefaultLayout;
        ImageView checkIcon;
        TextView edit;
        TextView delete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Declared final so the edit click handler created below refers to this row's item, not to
        // whichever item the recycled view shows later.
        final Address item = (Address) items.get(position);
        AddressHolder holder;
        // A recycled view is reused only when it is a RelativeLayout; any other view is replaced
        // by a fresh inflation, so the holder cast depends on rows built in the else branch.
        if (convertView != null && convertView instanceof RelativeLayout) {
            holder = (AddressHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_address_item, null);
            holder = new AddressHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.defaultTag = (TextView) convertView.findViewById(R.id.tv_default);
            holder.setDefaultLayout = (LinearLayout) convertView.findViewById(R.id.ll_set_default);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.edit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.delete = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(holder);
        }

        String name = item.getReceiver();
        String phone = item.getPn();
        String country = item.getCountry();
        String province = item.getProvince();
        String city = item.getCity();
        String addressItem = item.getDetailAddress();
        // The default flag arrives as a string and is parsed by StringUtils2.toInteger before the
        // comparison below.
        Integer isDefault = StringUtils2.toInteger(item.getIsDefault());
        // Joins country, province, city and detail with no separator and skips null parts; for
        // example, a null country with province "A", city "B" and detail "C" gives "ABC".
        if (country == null) {
            country = "";
        }
        if (province != null) {
            country += province;
        }
        if (city != null) {
            country += city;
        }
        if (addressItem != null) {
            country += addressItem;
        }

        // A null or empty phone is set as blank text so a recycled row does not keep the previous
        // number.
        if (!CommonUtils.isEmptyOrNull(item.getPn())) {
            holder.phone.setText(StringUtils2.safeString(item.getPn()));
        } else {
            holder.phone.setText("");
        }
        holder.name.setText(StringUtils2.safeString(name));
        Logger.log("AddressListAdapter", "default:" + isDefault);
        // Only the value 1 marks the default address, which gets the checked icon and a red HTML
        // prefix before the location. Both branches set the icon and the text, so reused rows
        // never carry the old state.
        if (isDefault == 1) {
            holder.checkIcon.setBackgroundResource(R.drawable.address_checked_mark);
            holder.address.setText(Html.fromHtml("<font color='red'>[默认地址]</font>" + country));
        } else {
            holder.checkIcon.setBackgroundResource(R.drawable.unchecked_mark);

            holder.address.setText(country);
        }

        // Listeners are attached again on every bind so a recycled row reports the item and
        // position it shows now.
        holder.edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (item == null) {
                    return;
                }

                BUserAddAddressActivity.jumpBUserAddAddressActivity(context, item);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (deleteListener != null) {

                    // Sends the position captured at bind time; the listener must look the item up
                    // itself.
                    deleteListener.onDelete(position);
                }
            }
        });

        holder.setDefaultLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (defaultListener != null) {

                    defaultListener.onDefault(position);
                }
            }
        });

        return convertView;
    }
}
