/*
 * Shows address choices as padded grey text rows. Each item is either a BUserAddressMapBean, shown
 * by its name, or a Country, shown by getcName. The items arrive through setItems after
 * construction.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.CommonUtils;
import app.util2.StringUtils2;

import com.online.module.bean.BUserAddressMapBean;
import com.lansalix.www.bean.Country;

import java.util.List;

public class CountryAddressAdapter extends BaseAdapter {
    public List items;
    public Context context;

    public CountryAddressAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until setItems is called the list is null, so the adapter reports no rows.
        return items != null ? items.size() : 0;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new TextView is built on every call and the recycled view is ignored. The padding is
        // 10 dp on each side, converted with CommonUtils.dp2px.
        TextView textView = new TextView(context);
        textView.setPadding(CommonUtils.dp2px(context, 10.f), CommonUtils.dp2px(context, 10.f), CommonUtils.dp2px(context, 10.f), CommonUtils.dp2px(context, 10.f));
        // Any item that is not a BUserAddressMapBean is cast to Country.
        if (items.get(position) instanceof BUserAddressMapBean) {
            textView.setText(StringUtils2.safeString(((BUserAddressMapBean) items.get(position)).getName()));
        } else {
            textView.setText(StringUtils2.safeString(((Country) items.get(position)).getcName()));
        }
        textView.setTextColor(Color.parseColor("#cccccc"));
        textView.setTextSize(16.0f);
        return textView;
    }
}
