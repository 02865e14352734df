/*
 * Shows a list of filter options as check boxes and turns the options the user has checked into
 * search parameters. Each list element is a GSearchFilterBean. Its checked flag is what getView
 * draws and also what the two build methods read, so the same list must be kept between display
 * and building. In any mode other than 0, the check boxes write user clicks back into the beans;
 * in mode 0 they only draw them.
 */
package adapter.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.telsabex.bean.GSearchFilterBean;
import com.telsabex.bean.GSearchParamsBean;
import com.lansalix.www.R;

import app.util2.StringUtils2;

import java.util.List;

/**
 * 商品搜索-筛选的adapter
 */
public class SearchFilterAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List items;
    /**
     * Zero means rows only mirror the beans. Any other value also makes clicks update the beans;
     * see getView.
     */
    private int mode = 0;

    public SearchFilterAdapter(Context context, List items, int mode) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    /**
     * 组装价格参数
     */
    public GSearchParamsBean buildPriceParams() {
        GSearchParamsBean params = new GSearchParamsBean();
        if (items != null) {
            for (GSearchFilterBean filterBean : (List<GSearchFilterBean>) items) {
                // There is no early exit, so when several options are checked the last one in list
                // order sets both prices. With none checked, both bounds are left unset.
                if (StringUtils2.isTrue(filterBean.getChecked())) {
                    params.setMinPrice(filterBean.getMinPrice());
                    params.setMaxPrice(filterBean.getMaxPrice());
                }
            }
        }
        return params;
    }

    /**
     * 组装筛选参数
     */
    public GSearchParamsBean buildFilterParams() {
        GSearchParamsBean params = new GSearchParamsBean();
        StringBuffer cidBuffer = new StringBuffer();
        StringBuffer idBuffer = new StringBuffer();
        if (items != null) {
            int checkedCount = 0;
            for (GSearchFilterBean filterBean : (List<GSearchFilterBean>) items) {
                if (StringUtils2.isTrue(filterBean.getChecked())) {
                    if (!TextUtils.isEmpty(filterBean.getId())) {
                        idBuffer.append(filterBean.getId() + ",");
                    }
                    if (!TextUtils.isEmpty(filterBean.getCid())) {
                        cidBuffer.append(filterBean.getCid() + ",");
                    }
                    checkedCount++;
                }
            }
            //全部选中时等同于不筛选
            if (checkedCount == items.size()) {
                cidBuffer.setLength(0);
                idBuffer.setLength(0);
            }
            //开始组装
            String ids = idBuffer.length() > 0 &&
                    idBuffer.toString().contains(",") ?
                    idBuffer.substring(0, idBuffer.lastIndexOf(",")) : "";
            // Each piece was appended with a trailing comma, so cutting at the last comma drops
            // only that one. Checked ids "3" and "7" build "3,7," and give "3,7"; cids are cut the
            // same way.
            String cids = cidBuffer.length() > 0 &&
                    cidBuffer.toString().contains(",") ?
                    cidBuffer.substring(0, cidBuffer.lastIndexOf(",")) : "";
            // Ids go into the categories string and cids into the characters string. A checked
            // option with an empty id or cid still counts toward checkedCount but adds nothing to
            // that string.
            params.setCategoriesStr(ids);
            params.setCharactersStr(cids);
        }
        return params;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        FilterHolder holder = null;
        if (convertView == null) {
            holder = new FilterHolder();
            itemView = inflater.inflate(R.layout.g_search_filter_adapter_item_layout, parent, false);
            // The layout's root view is cast straight to the check box, so that layout must have
            // an AppCompatCheckBox as its root.
            holder.checkBox = (AppCompatCheckBox) itemView;
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (FilterHolder) itemView.getTag();
        }
        // Mode 0 refreshes the box from the item. Other modes also refresh the box from the item
        // and attach a listener that writes clicks back to the item.
        if (mode == 0) {
            final GSearchFilterBean filterBean = (GSearchFilterBean) items.get(position);
            holder.checkBox.setChecked(StringUtils2.isTrue(filterBean.getChecked()));
        } else {
            // setChecked fires any attached listener, so the listener left by the row this view
            // last showed is removed first. Otherwise, drawing a recycled view would write its
            // state into that older row's bean.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(StringUtils2.isTrue(((GSearchFilterBean) items.get(position)).getChecked()));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Looks up the bean at click time by the position this row was bound to.
                    GSearchFilterBean filterBean = (GSearchFilterBean) items.get(position);
                    filterBean.setChecked(isChecked);
                }
            });
        }
        String name = ((GSearchFilterBean) items.get(position)).getName();
        holder.checkBox.setText(name);
        return itemView;
    }

    class FilterHolder {
        AppCompatCheckBox checkBox;
    }
}
