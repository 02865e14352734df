/*
 * Builds account menu tabs. Each AccountMenuBean.ListBean gives a title, an icon chosen from a
 * numeric code in its image URL field, and a badge. The code decides the badge kind. bindCount
 * shows a number, or three dots from 100 upward, and hides the red dot. bindRedDot shows or hides
 * the red dot and hides the number. Only codes 1001 and 1003 show counts, 1002 shows a dot when
 * its count is positive, 1007 to 1010 follow the item's show-red-dot flag, and every other code
 * gets an empty badge.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.AccountMenuBean;

import app.util2.StringUtils2;

import java.util.List;

public class TabAdapter extends BaseAdapter {

    /**
     * The list is kept as given; a null list gives a count of 0.
     */
    private List items;
    private Context context;

    public TabAdapter(Context context, List list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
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
    public View getView(int position, View view, ViewGroup parent) {

        TabHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.account_tab_layout, parent, false);
            holder = new TabHolder(view);
            view.setTag(holder);
        } else {
            holder = (TabHolder) view.getTag();
        }

        AccountMenuBean.ListBean item = (AccountMenuBean.ListBean) items.get(position);

        String childTitle = item.getChildTitle();
        holder.title.setText(childTitle);

        // The tab count and the dot flag arrive as strings and are parsed by StringUtils2 before
        // they choose the badge.
        Integer num = StringUtils2.toInteger(item.getTabNum());
        Boolean show = StringUtils2.toBoolean(item.getShowRedDot());
        // For an unlisted code, imageId stays 0 and the icon is cleared, and the badge is hidden.
        int imageId = 0;
        // Tabs bound with a count of 0 never show a number
        switch (StringUtils2.toInteger(item.getImageUrl())) {
            case 1001:
                imageId = R.mipmap.account_to_pay_icon;
                bindCount(holder.redDot, holder.num, num);
                break;
            case 1002:
                imageId = R.mipmap.account_to_send_icon;
                // Code 1002 turns its count into a dot instead of a number: a positive count shows
                // the dot, and zero or less hides it.
                bindRedDot(holder.redDot, holder.num, num > 0 ? true : false);
                break;
            case 1003:
                imageId = R.mipmap.account_to_receive_icon;
                bindCount(holder.redDot, holder.num, num);
                break;
            case 1004:
                imageId = R.mipmap.account_to_receive_finish_icon;
                bindCount(holder.redDot, holder.num, 0);
                break;
            case 1007:
                imageId = R.mipmap.account_to_preview_icon;
                bindRedDot(holder.redDot, holder.num, show);
                break;
            case 1009:
                imageId = R.mipmap.account_to_sell_icon;
                bindRedDot(holder.redDot, holder.num, show);
                break;
            case 1010:
                imageId = R.mipmap.account_to_no_trade_icon;
                bindRedDot(holder.redDot, holder.num, show);
                break;
            case 1008:
                imageId = R.mipmap.account_to_compete_to_buy_icon;
                bindRedDot(holder.redDot, holder.num, show);
                break;
            case 1011:
                imageId = R.mipmap.account_to_mall_collectino_icon;
                bindCount(holder.redDot, holder.num, 0);
                break;
            case 1012:
                imageId = R.mipmap.account_to_settlement_icon;
                bindCount(holder.redDot, holder.num, 0);
                break;
            case 1013:
                imageId = R.drawable.account_to_chulizhong_icon;
                bindCount(holder.redDot, holder.num, 0);
                break;
            default:
                bindCount(holder.redDot, holder.num, 0);
                break;
        }
        holder.icon.setImageResource(imageId);
        return view;
    }

    /**
     * Caches the icon, red dot, title and number views found once per inflated tab.
     */
    public class TabHolder {
        ImageView icon;
        ImageView redDot;
        TextView title;
        TextView num;
        public TabHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.m_tab_icon_iv);
            redDot = (ImageView) view.findViewById(R.id.m_tab_red_dot_img);
            title = (TextView) view.findViewById(R.id.m_tab_title_txt);
            num = (TextView) view.findViewById(R.id.m_tab_num_txt);
        }
    }

    /**
     * 显示数字或者三个点
     */
    private void bindCount(ImageView redDot, TextView numText, Integer num) {
        // For example, 5 shows "5", 99 shows "99", and 100 or more shows three dots. Null, zero or
        // negative values clear the text and hide it. The red dot is hidden in every case so only
        // one badge shows.
        if(num != null && num > 0) {
            String numStr = "";
            if(num < 100) {
                numStr = num + "";
            } else {
                numStr = "· · ·";
            }
            numText.setText(numStr);
            numText.setVisibility(View.VISIBLE);
        } else{
            numText.setText("");
            numText.setVisibility(View.INVISIBLE);
        }
        redDot.setVisibility(View.INVISIBLE);
    }

    /**
     * INVISIBLE keeps the space of both badge views, so the tab layout does not shift when the dot
     * toggles.
     */
    private void bindRedDot(ImageView redDot, TextView numText, Boolean flag) {
        if(flag) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }
        numText.setVisibility(View.INVISIBLE);
    }
}
