/*
 * Feeds a grid view with advert cells that are built in code rather than inflated. Each cell is a
 * vertical LinearLayout holding a 48dp square picture and, below it, a title. setType and
 * updateData change the mode or swap the list, then redraw at once through notifyDataSetChanged.
 * getView reuses a recycled cell when it can, then rebinds the picture through Glide and the title
 * on every call.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lansalix.www.bean.AdvertisementBean;

import java.util.List;

/**
 * A grid of adverts (AdvertisementBean): each cell shows the advert's picture; type 1 (the category
 * grid) also shows its title under the picture.
 */
public class AdvertGridAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Raw list. getView casts each element to AdvertisementBean, so the list must hold only those,
     * or nulls.
     */
    private List list;
    /**
     * Starts at 0, so titles stay hidden until setType(1) is called.
     */
    private int type;

    public AdvertGridAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void updateData(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. The grid then never calls getItem or getView, which
        // would fail on null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // Converts 48dp to pixels. For example, a density of 2.0 gives a 96 by 96 pixel
            // picture.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(12);
            cell.addView(title);
        }
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView title = (TextView) cell.getChildAt(1);
        AdvertisementBean advert = (AdvertisementBean) list.get(position);
        String imgUrl = advert == null ? null : advert.getImgUrl();
        // Prefers getImgUrl and falls back to getImg_url only when the first is null or empty.
        if (advert != null && TextUtils.isEmpty(imgUrl)) {
            imgUrl = advert.getImg_url();
        }
        Glide.with(context).load(imgUrl).into(image);
        title.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // A null advert still sets empty text, so a recycled cell does not keep the previous
        // advert's title.
        title.setText(advert == null ? "" : advert.getTitle());
        return cell;
    }
}
