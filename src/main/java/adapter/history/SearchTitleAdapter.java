/*
 * Shows search suggestion titles in which the matched part is wrapped in em tags, and draws those
 * parts in red. Each element is a string passed through StringUtils2.toDisplayText. Its em tags
 * are then rewritten as font tags, and the result is parsed as HTML. getItems hands back the held
 * list itself rather than a copy.
 */
package adapter.history;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.util2.StringUtils2;

import java.util.List;

/**
 * 搜索联想title的适配器
 */
public class SearchTitleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List items;
    private Activity activity;

    public SearchTitleAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    public List getItems() {
        return items;
    }

    public void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        TitleHolder viewHolder;
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.gsearch_title_item_layout, parent, false);
            viewHolder = new TitleHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            itemView = convertView;
            viewHolder = (TitleHolder) itemView.getTag();
        }
        // Elements are cast to String, so the list must hold only strings.
        final String item = (String) items.get(position);
        String historyInfo = StringUtils2.toDisplayText(item);
        //把高亮标签换成红色字体
        historyInfo = historyInfo.replace("<em>", "<font color='#EF3A3A'>");
        historyInfo = historyInfo.replace("</em>", "</font>");
        // Example: "red <em>shoes</em>" becomes "red <font color='#EF3A3A'>shoes</font>", so
        // Html.fromHtml shows "red shoes" with "shoes" in red. Any other markup in the string is
        // parsed as HTML too.
        viewHolder.titleView.setText(Html.fromHtml(historyInfo));
        return itemView;
    }

    public class TitleHolder {
        //标题
        ZTextView titleView;


        public TitleHolder(View view) {
            titleView = view.findViewById(R.id.m_search_title_txt);
        }
    }

}
