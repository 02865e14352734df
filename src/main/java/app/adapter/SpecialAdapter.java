/*
 * Binds calendar specials into rows with a cover image, a name, the merchant name, a red item
 * count and a start-to-end month/day range. A holder stored in the view tag caches the five views,
 * and each bind sets every one of them again so reused rows show current data.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.CalendarBean;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.ImageLoaderHelper;

import java.util.List;

public class SpecialAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * getCount calls size() on this list, so it must be non-null.
     */
    private List items;
    private ImageLoaderHelper loader;
    private Context context;

    public SpecialAdapter(Context context, List list) {

        loader = new ImageLoaderHelper(context);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = list;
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

    public class SpecialHolder {

        public ZImageView image;
        public TextView name;
        public TextView shopName;
        public TextView count;
        public TextView time;
    }

    /**
     * Shared field holding only the item of the latest getView call; it is overwritten on each
     * bind.
     */
    private CalendarBean.Special currentSpecial;

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        SpecialHolder holder;
        if (view == null) {

            holder = new SpecialHolder();
            // Inflated without a parent; the holder is then filled once and kept in the tag.
            view = inflater.inflate(R.layout.list_trusteeship_special_item, null);

            holder.image = (ZImageView) view.findViewById(R.id.image);
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.shopName = (TextView) view.findViewById(R.id.tv_shop_name);
            holder.count = (TextView) view.findViewById(R.id.tv_count);
            holder.time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(holder);
        } else {

            holder = (SpecialHolder) view.getTag();
        }

        currentSpecial = (CalendarBean.Special) items.get(position);
        // Cover image, or the default placeholder when there is none
        if (currentSpecial != null && !CommonUtils.isEmptyOrNull(currentSpecial.getIndexLink())) {
            ImageLoader.loadImageInContext(context, holder.image, currentSpecial.getIndexLink());
        } else {
            ImageLoader.loadImageInContext(context, holder.image, R.drawable.loading_default);
        }

        String specialName = currentSpecial.getName();
        holder.name.setText(specialName);

        String shopName = currentSpecial.getMerchantName();
        // A null or empty merchant name is cleared so a recycled row does not show the previous
        // one.
        if (!CommonUtils.isEmptyOrNull(shopName)) {
            holder.shopName.setText(shopName);
        } else {
            holder.shopName.setText("");
        }

        String specialCount = currentSpecial.getAuctionCount();
        if (!CommonUtils.isEmptyOrNull(specialCount)) {
            // The count is wrapped in red HTML font and followed by the unit text; for example,
            // "12" shows a red 12 followed by that unit.
            holder.count.setText(Html.fromHtml("<font color=red>" + specialCount + "</font> 项"));
        } else {
            holder.count.setText("");
        }

        // Both dates are formatted by DateUtil.getLocalMonthDay and joined with " - ".
        String specialTime = DateUtil.getLocalMonthDay(currentSpecial.getStartAt()) + " - "
                + DateUtil.getLocalMonthDay(currentSpecial.getEndAt());
        holder.time.setText(specialTime);

        return view;
    }
}
