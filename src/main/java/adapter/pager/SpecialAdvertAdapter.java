/*
 * Supplies list rows that each show an advert's logo thumbnail and title, with the divider hidden
 * under the last row. The constructor keeps the caller's list itself, so getCount and getView see
 * any later changes to it. getCount treats a null list as empty, but getItem and getView do not
 * check for null. getView inflates a row only when there is none to recycle, caches its three
 * child views in a ViewHolder stored as the row's tag, and rebinds that holder when the row is
 * reused.
 */
package adapter.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;

import java.util.List;

import app.util.CommonUtils;
import app.util.ImageDisplayUtil;

public class SpecialAdvertAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Raw list whose elements getView casts to MallHomeSpecialAdvert, so any other element type
     * throws ClassCastException.
     */
    private List items;

    public SpecialAdvertAdapter(Context context, List items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.public_search_recommend_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder that was set as its tag when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        MallHomeSpecialAdvert advert = (MallHomeSpecialAdvert) getItem(position);
        // A null element leaves a recycled row showing whatever it was last bound to.
        if (advert != null) {
            String imgUrl = advert.getLogoUrl();
            String title = advert.getTitle();
            ImageDisplayUtil.displayThumbnail166(context, holder.logoView, imgUrl);
            // When isEmptyOrNull reports true, the text is set to an empty string, so a reused row
            // does not keep an earlier title.
            holder.titleView.setText(CommonUtils.isEmptyOrNull(title) ? "" : title);
            // With 4 items, only position 3 hides its divider. The else branch must restore
            // VISIBLE, because a recycled row may earlier have been the last one.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Finds each child view once per inflated row, so rebinding does not repeat findViewById.
     */
    public class ViewHolder {

        ImageView logoView;
        TextView titleView;
        View divider;

        ViewHolder(View convertView) {
            logoView = (ImageView) convertView.findViewById(R.id.m_image_iv);
            titleView = (TextView) convertView.findViewById(R.id.m_name_txt);
            divider = convertView.findViewById(R.id.public_search_line);
        }
    }
}
