/*
 * Shows at most six HomeHot entries as grid cells. Each cell has a thumbnail, a name, an optional
 * delay badge and a short start-to-end date range. The holder is kept in the view tag, so recycled
 * cells skip the view lookups.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ImageDisplayUtil;
import app.util2.DateUtils2;
import app.util2.StringUtils2;

import com.lansalix.www.R;
import com.lansalix.www.bean.v32.HomeHot;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

public class HomeSpecialAdapter extends BaseAdapter {
    private List items;
    private Context context;

    public HomeSpecialAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With six or more items the count stays at 6.
        if (items == null)
            return 0;
        if (items.size() >= 6)
            return 6;

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, and BaseAdapter's default hasStableIds is false, so the ids are
        // not treated as stable.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        HomeSpecialHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_home_special_grid, null);
            holder = new HomeSpecialHolder();
            view.setTag(holder);
            holder.photo = (ZRoundImageView) view.findViewById(R.id.image);
            holder.delayImg = (ZImageView) view.findViewById(R.id.m_ysp_img);
            holder.nameText = (TextView) view.findViewById(R.id.m_special_name_txt);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.m_grid_item_layout);
            holder.timeText = (ZTextView) view.findViewById(R.id.m_special_time_txt);
        } else {
            holder = (HomeSpecialHolder) view.getTag();
        }

        // Data is bound only when the parent already holds exactly position children. On any other call
        // the view comes back unbound and keeps whatever it showed before.
        if (viewGroup.getChildCount() == position) {
            HomeHot homeHot = (HomeHot) getItem(position);
            String photo = homeHot.getIndexLink();
            // Both times pass through safeString and DateUtils2.formatDateTimeInZone before being
            // shortened below.
            String startAt = DateUtils2.formatDateTimeInZone(StringUtils2.safeString(homeHot.getStartAt()));
            String endAt = DateUtils2.formatDateTimeInZone(StringUtils2.safeString(homeHot.getEndAt()));

            // The badge shows only when isDelay parses to 1. Otherwise it is invisible but still
            // keeps its space.
            if (1 == StringUtils2.parseIntSafe(homeHot.getIsDelay())) {
                holder.delayImg.setVisibility(View.VISIBLE);
            } else {
                holder.delayImg.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(startAt)) {
                // A value longer than nine characters is cut to characters 5 through 9, with
                // dashes turned into dots, so a value shaped like yyyy-MM-dd HH:mm becomes MM.dd.
                // Shorter values are kept as they are.
                if (startAt.length()>9) {
                    startAt = startAt.substring(5, 10).replace("-", ".");
                }
            }

            if (!TextUtils.isEmpty(endAt)) {
                if (endAt.length()>9) {
                    endAt = endAt.substring(5, 10).replace("-", ".");
                }
            }

            // The range is shown only when both ends are non-empty. Otherwise the text is cleared,
            // so a reused cell drops its old range.
            if (!TextUtils.isEmpty(endAt) && !TextUtils.isEmpty(startAt)) {
                holder.timeText.setText(startAt + "-" + endAt);
            } else {
                holder.timeText.setText("");
            }

            // The thumbnail comes from the item's index link through
            // ImageDisplayUtil.displayThumbnail400.
            if (context != null)
                ImageDisplayUtil.displayThumbnail400(context,holder.photo,photo);

            holder.nameText.setText(homeHot.getName());
        }

        return view;
    }

    class HomeSpecialHolder {
        ZRoundImageView photo;
        TextView nameText;
        LinearLayout itemLayout;
        ZImageView delayImg;
        ZTextView timeText;

    }
}
