package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lansalix.www.R;

import java.util.List;

import app.adapter.CountryAddressAdapter;

/**
 * A pick list (countries, provinces, cities, banks) shown as a popup over the bottom half of a
 * form. The caller builds it with its form's root and an item listener, calls init with the popup
 * layout (a ListView with id pop_country), fills it with setAdapter, opens it with showPop and
 * closes it with dimPopup (usually from the item listener).
 */
public class CountryPop {
    protected Context context;
    protected RelativeLayout anchor;
    protected ListView listView;
    protected PopupWindow popupWindow;
    private final AdapterView.OnItemClickListener itemClickListener;

    public CountryPop(Context context, RelativeLayout anchor, AdapterView.OnItemClickListener itemClickListener) {
        this.context = context;
        this.anchor = anchor;
        this.itemClickListener = itemClickListener;
    }

    public void init(int layoutId) {
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        listView = (ListView) content.findViewById(R.id.pop_country);
        listView.setOnItemClickListener(itemClickListener);
        int height = context.getResources().getDisplayMetrics().heightPixels / 2;
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    /** Rows of Country (or address map) beans, by name. */
    public void setAdapter(List beans) {
        CountryAddressAdapter adapter = new CountryAddressAdapter(context);
        adapter.setItems(beans);
        listView.setAdapter(adapter);
    }

    public void showPop() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dimPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onDestory() {
        dimPopup();
        popupWindow = null;
    }
}
