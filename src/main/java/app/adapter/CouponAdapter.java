/*
 * Fills a grid of account shortcut tiles from AccountMenuBean.ListBean items. Each tile shows a
 * title, a description and an icon chosen from a numeric code stored in the item's image URL
 * field. The divider rules are written by position for a two-column grid of four tiles, with
 * positions 0 and 1 on the first row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.AccountMenuBean;

import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util2.StringUtils2;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

    /**
     * The list is kept as given; a null list gives a count of 0.
     */
    private List items;
    private Context context;

    public CouponAdapter(Context context, List list) {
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

        CouponHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.account_coupon_tab_layout, parent, false);
            holder = new CouponHolder(view);
            view.setTag(holder);
        } else {
            holder = (CouponHolder) view.getTag();
        }

        AccountMenuBean.ListBean item = (AccountMenuBean.ListBean) items.get(position);
        // Two-column grid: the vertical divider only sits on the first row
        if (position == 2 || position == 3) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        // The layout params are changed in place and set back on the view so the new margins
        // apply, and both margins are reset on each bind for reused tiles. Position 0 gets the
        // left margin and a visible horizontal line. Position 1 gets the right margin and no
        // horizontal line. Position 3 also loses the vertical line.
        RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) holder.vLine.getLayoutParams();
        if (position == 0 || position == 2) {
            pp.leftMargin = (int) context.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8);
            pp.rightMargin = 0;
            holder.hLine.setVisibility(View.VISIBLE);
        } else {
            pp.rightMargin = (int) context.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8);
            pp.leftMargin = 0;
            holder.hLine.setVisibility(View.GONE);
        }
        holder.vLine.setLayoutParams(pp);
        String childTitle = item.getChildTitle();
        holder.title.setText(childTitle);
        String desr = item.getDesr();
        // A null or empty description is shown as blank.
        if (CommonUtils.isEmptyOrNull(desr)) {
            desr = "";
        }
        holder.desr.setText(desr);
        // Codes 1015, 1016, 1017 and 1018 choose their own icons, and any other code keeps this
        // default icon.
        int imageId = R.mipmap.account_yb_icon;
        switch (StringUtils2.toInteger(item.getImageUrl())) {
            case 1015:
                imageId = R.mipmap.account_yb_icon;
                break;
            case 1017:
                imageId = R.mipmap.account_yhq_icon;
                break;
            case 1016:
                imageId = R.mipmap.account_flb_icon;
                break;
            case 1018:
                imageId = R.mipmap.account_redb_icon;
                break;
        }
        // The chosen resource is loaded through ImageLoader using the icon view's own context.
        ImageLoader.loadImageInContext(holder.icon.getContext(), holder.icon, imageId);
        return view;
    }

    public class CouponHolder {
        ImageView icon;
        TextView title;
        TextView desr;
        RelativeLayout layout;
        View vLine, hLine;
        View line;

        public CouponHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.m_coupon_icon_iv);
            title = (TextView) view.findViewById(R.id.m_coupon_title_txt);
            desr = (TextView) view.findViewById(R.id.m_coupon_desr_txt);
            layout = (RelativeLayout) view.findViewById(R.id.m_coupon_layout);
            vLine = view.findViewById(R.id.m_v_line_view);
            hLine = view.findViewById(R.id.m_h_line_view);
            line = view.findViewById(R.id.m_coupon_line);
        }
    }
}
