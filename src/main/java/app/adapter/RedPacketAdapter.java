/*
 * Renders coupon entries as red-packet cards whose art, price and description follow a numeric
 * status string. Elements from setItems are cast to RedPacketBean.RedPacketMsg, and rows reuse a
 * holder kept in the view tag. Status 1 shows the usable amount, statuses 2 and 3 show the total
 * amount on the expired-style card, and other values blank the card. Coupon number and end date
 * are filled for every status.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.RedPacketBean;

import app.util.CommonUtils;

import java.util.List;

public class RedPacketAdapter extends BaseAdapter {

    private Context context;
    private List items;
    private LayoutInflater inflater;

    public RedPacketAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * getCount calls size on this list, so a non-null list must be set before rows are requested.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size() > 0 ? items.size() : 0;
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
        RedPacketBean.RedPacketMsg data = (RedPacketBean.RedPacketMsg) items.get(position);
        RedPacketHolder holder = null;
        if (convertView != null) {
            holder = (RedPacketHolder) convertView.getTag();

        } else {
            convertView = inflater.inflate(R.layout.adapter_red_packet_item, null);
            holder = new RedPacketHolder();
            holder.background = (LinearLayout) convertView.findViewById(R.id.mBackground);
            holder.priceView = (TextView) convertView.findViewById(R.id.mRedPacketPrice);
            holder.descView = (TextView) convertView.findViewById(R.id.mDescribe);
            holder.codeView = (TextView) convertView.findViewById(R.id.mTZCode);
            holder.limitView = (TextView) convertView.findViewById(R.id.mLimitTime);
            convertView.setTag(holder);
        }

        String desc = data.getDescription();
        String status = data.getStatus();
        data.getDrawStatus();
        // A null or empty status maps to 0 and the blank default; any other status must be a
        // decimal integer or parseInt throws NumberFormatException.
        int type = CommonUtils.isEmpty(status) ? 0 : Integer.parseInt(status);
        switch (type) {
            case 1:
                // Cards with and without a description use different backgrounds; the text is
                // reset to "" so a recycled row drops the old description.
                if (!CommonUtils.isEmpty(desc)) {
                    holder.background.setBackgroundResource(R.drawable.redbox2_bg);
                    holder.descView.setText(desc);
                } else {
                    holder.background.setBackgroundResource(R.drawable.redbox1_bg);
                    holder.descView.setText("");
                }
                // Amounts are in cents: 1250 becomes 12.5, then the string "12.5" goes to
                // formatAmount before "￥ " is prepended.
                holder.priceView.setText("￥ " + CommonUtils.formatAmount(String.valueOf(data.getCanUseAmount() / 100.0)));
                break;
            case 2:
            case 3:
                if (!CommonUtils.isEmpty(desc)) {
                    holder.background.setBackgroundResource(R.drawable.redbox_yiguoqi2_bg);
                    holder.descView.setText(desc);
                } else {
                    holder.background.setBackgroundResource(R.drawable.redbox_yiguoqi1_bg);
                    holder.descView.setText("");
                }
                holder.priceView.setText("￥ " + CommonUtils.formatAmount(String.valueOf(data.getTotalAmount() / 100.0)));
                break;
            default:
                // Resource id 0 clears the background, so an unknown status shows no card art.
                holder.background.setBackgroundResource(0);
                holder.descView.setText("");
                holder.priceView.setText("");
                break;
        }

        holder.codeView.setText("劵号：" + data.getCouponId());
        if (!CommonUtils.isEmpty(data.getValidEndDate())) {
            holder.limitView.setText("有效期至："+data.getValidEndDate());
        } else {
            holder.limitView.setText("有效期：不限");
        }

        return convertView;
    }

    public class RedPacketHolder {
        LinearLayout background;
        TextView priceView;
        TextView descView;
        TextView codeView;
        TextView limitView;

    }
}
