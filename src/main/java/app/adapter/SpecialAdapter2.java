/*
 * Lists SpecialDetailBean entries as one text line each: the formatted end date, then the name.
 * With limited set to true, only the first five entries are shown. Rows are reused through a
 * SpecialViewHolder kept in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.online.module.bean.SpecialDetailBean;
import com.lansalix.www.R;

import app.util.CommonUtils;

import java.util.List;

public class SpecialAdapter2 extends BaseAdapter {
    private List items;
    private Context context;
    /**
     * When true, getCount caps the number of rows at 5.
     */
    private boolean limited;
    private LayoutInflater inflater;

    public SpecialAdapter2(Context context, List items, boolean limited) {
        this.context = context;
        this.items = items;
        this.limited = limited;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // E.g. 8 items with limited true give 5 rows, 3 items give 3, and a null list gives 0 in
        // either mode.
        int size = items != null ? items.size() : 0;
        if(limited && size > 5){
            return 5;
        }

        return size;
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
        SpecialViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.share_special_item_layout, parent, false);
            viewHolder = new SpecialViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SpecialViewHolder) convertView.getTag();
        }
        // Only the name falls back to empty; the date is whatever CommonUtils.formatChineseDate
        // returns. The two parts are joined by two spaces.
        String endAt = CommonUtils.formatChineseDate(((SpecialDetailBean) items.get(position)).getEndAt());
        String name = ((SpecialDetailBean) items.get(position)).getName();
        if(CommonUtils.isEmptyOrNull(name)){
            name = "";
        }

        viewHolder.titleView.setText(endAt+"  "+name);
        return convertView;
    }

    public class SpecialViewHolder {
        TextView titleView;

        /**
         * Looks up the title view once for each inflated row.
         */
        public SpecialViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.m_title_txt);
        }
    }
}
