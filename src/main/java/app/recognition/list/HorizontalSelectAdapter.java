/*
 * Binds a list of tags into recycled views and records which tags are selected by their text, so
 * the selection survives rebinding and scrolling. Each getView installs a click listener that
 * flips the tag in the selected list, redraws every row, and then tells the listener.
 */
package app.recognition.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The attribute tags above the done-deal list, in one horizontal row. A tap toggles a tag: the
 * listener hears each tag as it is selected or unselected, and the tag shows as selected meanwhile.
 */
public class HorizontalSelectAdapter extends BaseAdapter {

    public interface OnSelectChangeListener {
        void onItemSelected(String item);

        void onItemUnselected(String item);
    }

    private final List items;
    private final LayoutInflater inflater;
    private final List<String> selected = new ArrayList<>();
    private OnSelectChangeListener listener;

    public HorizontalSelectAdapter(List items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        // Items of any type are shown as their String.valueOf text, which is also the selection
        // key, so two items with equal text select and unselect together.
        return String.valueOf(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.price_done_hori_item, parent, false);
        }
        final String item = getItem(position);
        TextView text = convertView.findViewById(R.id.price_done_first_type);
        text.setText(item);
        text.setSelected(selected.contains(item));
        // The click listener is replaced on every bind because a recycled view would otherwise
        // keep the closure of the tag it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean nowSelected = !selected.contains(item);
                if (nowSelected) {
                    selected.add(item);
                } else {
                    selected.remove(item);
                }
                // Redrawing before the callback means the new state is already stored and shown
                // when the listener runs.
                notifyDataSetChanged();
                if (listener != null) {
                    if (nowSelected) {
                        listener.onItemSelected(item);
                    } else {
                        listener.onItemUnselected(item);
                    }
                }
            }
        });
        return convertView;
    }
}
