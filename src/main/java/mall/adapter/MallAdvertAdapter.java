/*
 * Fills a list view with advert tiles. Each row is inflated once, with an AdvertHolder in its tag
 * that keeps the image view. Every later bind loads the item's thumbnail and sets a click listener
 * that passes the item's link fields to DeepLinkHandler. setItems swaps the backing list and
 * redraws the rows.
 */
package mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.DeepLinkHandler;
import app.util.ImageDisplayUtil;

public class MallAdvertAdapter extends BaseAdapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;

    public MallAdvertAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, whether it came from the constructor or from setItems, or
        // this call throws.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdvertHolder h;
        View view;
        final MallHomeSpecialAdvert bean = (MallHomeSpecialAdvert) items.get(position);
        if (convertView == null) {
            h = new AdvertHolder();
            // Passing parent with attachToRoot false gives the row its layout params without
            // adding it to the parent. The holder is kept in the tag, so recycled rows skip the
            // findViewById lookups.
            view = inflater.inflate(R.layout.mall_home_enter_advert_item, parent, false);
            h.image = view.findViewById(R.id.imate_view);
            view.setTag(h);
        } else {
            view = convertView;
            h = (AdvertHolder)view.getTag();
        }

        final MallHomeSpecialAdvert item = (MallHomeSpecialAdvert) getItem(position);
        // A null element returns the row as it is, so a recycled view keeps the image and click
        // listener from its last item.
        if (item == null) return view;

        final String imageUrl = bean.getImgUrl();
        final String id = item.getId();
        final String title = item.getTitle();
        final String linkUrl = item.getLinkUrl();
        final String linkType = item.getLinkType();
        final String headType = item.getHeadType();
        final String type = item.getType();

        ImageView iv = new WeakReference<>(h.image).get();
        if (iv != null) ImageDisplayUtil.displayThumbnail166(context, iv, imageUrl);

        // The listener is set again on every bind, so a recycled view opens the link of the item
        // it now shows.
        h.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DeepLinkHandler(context).handleLink(linkUrl, linkType, title, id, imageUrl, headType, type, false);
            }
        });

        return view;
    }

    /** 类名:广告控件*/
    public class AdvertHolder{
        ImageView image;
    }
}
