/*
 * Lists saved search strings, each with a button that deletes that entry. Rows are reused through
 * HistoryHolder, and getView binds both the text and the delete listener each time a row is shown.
 * Deleting removes the string from the held list itself, so the list object given to the
 * constructor or setItems is changed in place.
 */
package adapter.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.util2.StringUtils2;

import java.util.List;

/**
 * 搜索历史的适配
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List items;
    private Activity activity;

    public SearchHistoryAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        HistoryHolder viewHolder;
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.gsearch_history_adapter_item_layout, parent, false);
            viewHolder = new HistoryHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            itemView = convertView;
            viewHolder = (HistoryHolder) itemView.getTag();
        }
        // Elements are cast to String, so the list must hold only strings.
        final String item = (String) items.get(position);
        String historyInfo = StringUtils2.toDisplayText(item);
        viewHolder.textView.setText(historyInfo);
        // A new listener is set on every bind, so a reused row removes the entry at its current
        // position, not the one it showed before. notifyDataSetChanged then redraws the shorter
        // list.
        viewHolder.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                items.remove(position);
                notifyDataSetChanged();
            }
        });
        return itemView;
    }

    public class HistoryHolder {
        //历史数据
        ZTextView textView;
        //清除按钮
        ZImageView clearButton;

        public HistoryHolder(View view) {
            textView = view.findViewById(R.id.m_history_txt);
            clearButton = view.findViewById(R.id.m_clear_btn);
        }
    }
}
