/*
 * Supplies CrossView with one text label per entry in a list of strings. CrossView asks for the
 * count and then for each view. Labels are built in code with a fixed style. A tap hands the
 * label's text to an optional HotLabelListener.
 */
package adapter.history;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import listener.HotLabelListener;

import com.lansalix.www.publickui.view.CrossView;
import com.lansalix.ylxcommonlib.R;

import java.util.List;

/**
 * DES: 这里采用CrossView的自定义数据适配器，然后根据数据进行生成View
 */
public class HotLabelCrossAdapter extends CrossView.CrossViewAdapter {
    private Context context;
    /**
     * Entries are cast to CharSequence for display and to String on click.
     */
    private List items;
    private HotLabelListener labelListener;

    public HotLabelCrossAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /**
     * A new label is made for every call; nothing is recycled.
     */
    private TextView createLabelView() {
        TextView labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        labelView.setMaxLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setMinHeight((int) context.getResources().getDimension(R.dimen.qb_px_36));
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setGravity(Gravity.CENTER);
        labelView.setBackgroundResource(com.lansalix.www.R.drawable.gmall_text_gray_bg);
        labelView.setTextColor(context.getResources().getColor(R.color.flag_color_333333));
        return labelView;
    }

    /**
     * May be set after the views exist, because the listener is read at tap time.
     */
    public void setLabelListener(HotLabelListener labelListener) {
        this.labelListener = labelListener;
    }

    /**
     * Replaces the list without asking CrossView to redraw.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public View getCrossView(final int position) {
        TextView label = createLabelView();
        label.setText((CharSequence) this.items.get(position));
        // Re-applies the 14dip size that createLabelView already set.
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (labelListener != null) {
                    // Reads the current list at tap time, so after setItems the label's position
                    // maps to the new list.
                    String labelText = (String) items.get(position);
                    labelListener.onGMallHotLabelClick(labelText);
                }
            }
        });
        return label;
    }

    @Override
    public int getViewCounts() {
        // A null list yields no labels.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }
}
