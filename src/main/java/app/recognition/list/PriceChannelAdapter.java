/*
 * Adapts a list of price channel beans to list rows. Each row holds a checked and an unchecked
 * label, and only the one matching the bean's checked flag is visible. Callers change the
 * selection through selectChannel, which leaves at most one channel checked, or through
 * setChannelChecked, which changes one channel and leaves the others as they are. Both redraw the
 * list. When replaceTimeLabels is true, the two time captions are shown under alternative wording.
 */
package app.recognition.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvario.bean.PriceChannleBean;
import com.lansalix.www.R;

import java.util.List;

public class PriceChannelAdapter extends BaseAdapter {

    /**
     * This is a raw list, and each element is cast to PriceChannleBean when it is read.
     */
    private List channels;
    private Context context;
    private LayoutInflater inflater;
    private boolean replaceTimeLabels = false;

    public PriceChannelAdapter(Context context, List channels) {
        this.context = context;
        this.channels = channels;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Single-select: checks the item at index and unchecks all others. An index outside 0..size-1
     * leaves every item unchecked.
     */
    public void selectChannel(int index) {
        for (int i = 0; i < channels.size(); i++) {
            if (index == i) {
                ((PriceChannleBean) channels.get(i)).setChecked(true);
            } else {
                ((PriceChannleBean) channels.get(i)).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike selectChannel, this can leave several channels checked. An out-of-range index throws
     * from List.get.
     */
    public void setChannelChecked(int index, boolean isChecked) {

        ((PriceChannleBean) channels.get(index)).setChecked(isChecked);

        notifyDataSetChanged();
    }

    @Override
    public PriceChannleBean getItem(int position) {
        return (PriceChannleBean) channels.get(position);
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row's position rather than the
        // channel.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Holder pattern: a new row is inflated and its two labels are cached in the view tag only
        // when no recycled view is passed in.
        ChannelItemHolder holder = null;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.price_channle_item_layout, null);
            holder = new ChannelItemHolder();
            holder.checkedLabel = (TextView) convertView.findViewById(R.id.price_channle_item_checked);
            holder.uncheckedLabel = (TextView) convertView.findViewById(R.id.price_channle_item_unchecked);
            convertView.setTag(holder);
        } else {
            holder = (ChannelItemHolder) convertView.getTag();
        }

        // The bean's checked flag decides which label is visible, and the caption is written into
        // that label.
        PriceChannleBean bean = (PriceChannleBean) this.channels.get(position);
        if (bean.isChecked()) {
            holder.checkedLabel.setVisibility(View.VISIBLE);
            holder.uncheckedLabel.setVisibility(View.GONE);

            // The caption is swapped only when replaceTimeLabels is true and the text matches one
            // of the two time captions. Any other text is shown unchanged.
            if("发帖时间".equalsIgnoreCase(bean.getShowText()) && replaceTimeLabels){
                holder.checkedLabel.setText("求鉴时间");
            }else if("留言时间".equalsIgnoreCase(bean.getShowText()) && replaceTimeLabels){
                holder.checkedLabel.setText("回复时间");
            }else{
                holder.checkedLabel.setText(bean.getShowText());
            }
        } else {
            holder.checkedLabel.setVisibility(View.GONE);
            holder.uncheckedLabel.setVisibility(View.VISIBLE);

            if("发帖时间".equalsIgnoreCase(bean.getShowText()) && replaceTimeLabels){
                holder.uncheckedLabel.setText("求鉴时间");
            }else if("留言时间".equalsIgnoreCase(bean.getShowText()) && replaceTimeLabels){
                holder.uncheckedLabel.setText("回复时间");
            }else{
                holder.uncheckedLabel.setText(bean.getShowText());
            }
        }
        return convertView;
    }

    static class ChannelItemHolder {
        TextView checkedLabel;
        TextView uncheckedLabel;
    }
}
