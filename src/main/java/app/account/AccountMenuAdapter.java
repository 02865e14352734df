/*
 * Binds a list of account menu entries to rows of a tab layout, keeping each row's child views in
 * a holder stored in the view's tag. For each row, getView sets the title and parses the entry's
 * image-url field as an integer code. That code picks the row's icon and whether the row shows a
 * numeric badge, a plain red dot, or neither, based on the entry's tab number.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.AccountMenuBean;

import java.util.List;

import app.util2.StringUtils2;

public class AccountMenuAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is a raw list, and getView casts every element to AccountMenuBean.ListBean, so any
     * other element type throws ClassCastException when it is bound.
     */
    private List items;

    public class ViewHolder {
        ImageView icon;
        ImageView redDot;
        TextView title;
        TextView num;

        public ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.m_tab_icon_iv);
            redDot = (ImageView) view.findViewById(R.id.m_tab_red_dot_img);
            title = (TextView) view.findViewById(R.id.m_tab_title_txt);
            num = (TextView) view.findViewById(R.id.m_tab_num_txt);
        }
    }

    public AccountMenuAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        // A null list reports zero rows.
        return items != null ? items.size() : 0;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return (long)position;
    }

    /**
     * Shows the dot image when flag is true and hides it otherwise, keeping its space (INVISIBLE);
     * the count text is always hidden.
     */
    private void bindFlag(ImageView icon, TextView num, Boolean flag) {
        if (flag) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.INVISIBLE);
        }
        num.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the count for positive numbers and hides the image passed as icon, which callers fill
     * with the red dot. Counts below 100 print as digits and larger ones as a fixed dotted string:
     * 7 shows "7", 150 shows the dots. Null or zero clears and hides the text.
     */
    private void bindBadge(ImageView icon, TextView num, Integer number) {
        if (number != null && number > 0) {
            num.setText(number < 100 ? ("" + number) : "· · ·");
            num.setVisibility(View.VISIBLE);
        } else {
            num.setText("");
            num.setVisibility(View.INVISIBLE);
        }
        icon.setVisibility(View.INVISIBLE);
    }

    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled view is offered; otherwise it reuses the holder kept in
        // the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.account_tab_layout, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AccountMenuBean.ListBean bean = (AccountMenuBean.ListBean)items.get(position);

        String title = bean.getChildTitle();
        holder.title.setText(title);
        Integer tabNum = StringUtils2.toInteger(bean.getTabNum());
        Boolean showRedDot = StringUtils2.toBoolean(bean.getShowRedDot());
        // This stays 0 for codes outside the four cases, so those rows get resource 0.
        Integer icon = 0;

        switch(StringUtils2.toInteger(bean.getImageUrl())) {
            /**
             * 2001 待付款
             */
            case 2001:
                icon = R.mipmap.account_to_pay_icon;
                bindBadge(holder.redDot, holder.num, tabNum);
                break;
            /**
             * 2002 待发货
             */
            case 2002:
                icon = R.mipmap.account_to_send_icon;
                // This status shows only a dot, set when the tab count is positive, and never a
                // number.
                bindFlag(holder.redDot, holder.num, tabNum > 0);
                break;
            /**
             * 2003 待收货
             */
            case 2003:
                icon = R.mipmap.account_to_receive_icon;
                bindBadge(holder.redDot, holder.num, tabNum);
                break;
            /**
             * 2004 已完成
             */
            case 2004:
                // Passing 0 hides both the dot and the count, here and for unknown codes.
                bindBadge(holder.redDot, holder.num, 0);
                icon = R.mipmap.account_to_receive_finish_icon;
                break;
            default:
                bindBadge(holder.redDot, holder.num, 0);
                break;
        }
        holder.icon.setImageResource(icon);

        return view;
    }
}
