/*
 * Lists red-packet history records, each row with an action label and icon, a signed amount and a
 * record time. The list comes from the constructor or setItems and its elements are cast to
 * RedPacketItemBean. Rows reuse a holder kept in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.RedPacketItemBean;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import app.image2.ImageLoader;
import app.util.CommonUtils;

import java.util.List;

/**
 * 红包记录适配器
 */
public class RedPacketRecordAdapter extends BaseAdapter {

    private Context context;
    private List items;
    private LayoutInflater inflater;

    /**
     * The list is held by reference; null is allowed and gives zero rows.
     */
    public RedPacketRecordAdapter(Context context, List items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return (items == null || items.size() <= 0) ? 0 : items.size();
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
        RedPacketItemBean item = (RedPacketItemBean) items.get(position);
        RedPacketRecordHolder holder = null;
        if (convertView != null) {
            holder = (RedPacketRecordHolder) convertView.getTag();
        } else {
            holder = new RedPacketRecordHolder();
            convertView = inflater.inflate(R.layout.red_packet_item, null);
            holder.icon = (ZImageView) convertView.findViewById(R.id.mImageView);
            holder.statusView = (TextView) convertView.findViewById(R.id.mStatusDesc);
            holder.priceView = (TextView) convertView.findViewById(R.id.mPrice);
            holder.timeView = (TextView) convertView.findViewById(R.id.mTime);

            convertView.setTag(holder);
        }

        // The amount is in cents and divided as a double: 1250.0 gives 12.5, so a credit row reads
        // "+ ￥" followed by formatAmount applied to "12.5".
        double amount = item.getAmount();
        int status = item.getStatus();
        // Status 1 is a credit and 2 is a debit. Any other status clears the text and price and
        // hides the icon.
        switch (status){
            case 1:
                holder.statusView.setText("领取");
                holder.icon.setVisibility(View.VISIBLE);
                ImageLoader.loadDrawable(context, holder.icon, R.drawable.red_packet_take);
                holder.priceView.setText("+ ￥" + CommonUtils.formatAmount(String.valueOf(amount / 100)));
                break;
            case 2:
                holder.statusView.setText("使用");
                holder.icon.setVisibility(View.VISIBLE);
                ImageLoader.loadDrawable(context, holder.icon, R.drawable.red_packet_use);
                holder.priceView.setText("- ￥" + CommonUtils.formatAmount(String.valueOf(amount / 100)));
                break;
            default:
                holder.statusView.setText("");
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                holder.icon.setVisibility(View.INVISIBLE);
                holder.priceView.setText("");
                break;
        }

        String time = item.getRecordTime();
        // A null or empty time shows blank text, which also clears a recycled row's old time.
        holder.timeView.setText(CommonUtils.isEmpty(time)?"":time);

        return convertView;
    }

    /**
     * Holds a row's four child views so reuse skips findViewById.
     */
    public class RedPacketRecordHolder {
        ZImageView icon;
        TextView statusView;
        TextView priceView;
        TextView timeView;

    }
}
