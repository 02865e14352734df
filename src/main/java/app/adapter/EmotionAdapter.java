/*
 * Lists Emotion entries as two-column text rows, with the text field as the name and the
 * drawableRes field as the value, on a striped background. Rows are recycled, but their child
 * views are looked up on every bind rather than cached in a holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.m7.elveto.chat.emotion.Emotion;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class EmotionAdapter extends BaseAdapter {

    private Context context;
    public List items;

    public EmotionAdapter(Context context, List list) {

        // A null list becomes an empty one here. setItems does not do the same, so it needs a
        // non-null list for getCount to work.
        this.items = list == null ? new ArrayList() : list;
        this.context = context;
    }

    public void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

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

        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.collectioninfo_baike_adapter_item, parent, false);
        }
        Emotion emotion = (Emotion) items.get(position);
        // A null entry returns the row without binding anything.
        if (emotion == null) {
            return convertView;
        }
        LinearLayoutCompat layout = (LinearLayoutCompat) convertView.findViewById(R.id.bTextLayout);
        TextView name = (ZTextView) convertView.findViewById(R.id.bNameTxt);
        TextView value = (ZTextView) convertView.findViewById(R.id.bNameValueTxt);
        // With 5 items, only position 4 shows the bottom line. INVISIBLE keeps the line's height
        // on the other rows, and the stripes start with F9F9F9 at position 0 and FFFFFF at
        // position 1.
        View bottomLine = convertView.findViewById(R.id.mBottomLineView);
        // Alternating row background
        layout.setBackgroundColor(ContextCompat.getColor(context,
                position % 2 == 0 ? com.lansalix.ylxcommonlib.R.color.flag_color_F9F9F9 : com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
        name.setText(StringUtils2.safeString(emotion.text));
        // The drawableRes field is shown as text after passing through StringUtils2.safeString.
        value.setText(StringUtils2.safeString(emotion.drawableRes));
        // Only the last row shows the bottom line
        bottomLine.setVisibility(position != items.size() - 1 ? View.INVISIBLE: View.VISIBLE);
        return convertView;
    }
}
