/*
 * Shows MarketkeywordZoneBean items as rows, each with an icon, an optional badge image and a
 * title. getView inflates a row only when no recycled view is given, and keeps the looked-up child
 * views in an AdvertViewHolder stored as the row's tag, so later binds skip the id lookups.
 * Tapping the icon copies the item's title, icon and link into an AdventJumpParamBean and passes
 * it to DeepLinkHandler. The link's prefix decides between native and web handling.
 */
package market.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralmetro.bean.MarketkeywordZoneBean;
import com.lansalix.www.R;
import com.lansalix.www.bean.AdventJumpParamBean;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.image2.ImageLoader;
import app.util.DeepLinkHandler;
import app.util2.StringUtils2;

public class MarketAdvertAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw list whose elements getView casts to MarketkeywordZoneBean, so an element of any other
     * type fails with a ClassCastException when its row is bound.
     */
    private List items;
    private LayoutInflater inflater;

    public class AdvertViewHolder {
        ZImageView imageView;
        ZImageView badgeView;
        ZTextView nameText;
    }

    public MarketAdvertAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes whenever items are inserted or
        // removed before it.
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        AdvertViewHolder holder;
        // Only a newly inflated row runs findViewById; a recycled row gets its holder back through
        // getTag, which relies on setTag having run when it was inflated.
        if (itemView == null) {
            holder = new AdvertViewHolder();
            itemView = this.inflater.inflate(R.layout.market_home_advert_item, parent, false);
            holder.imageView = (ZImageView)itemView.findViewById(R.id.mSimpleView);
            holder.badgeView = (ZImageView)itemView.findViewById(R.id.mLabelImageView);
            holder.nameText = (ZTextView)itemView.findViewById(R.id.mNameTxt);
            itemView.setTag(holder);
        } else {
            holder = (AdvertViewHolder)itemView.getTag();
        }

        final MarketkeywordZoneBean item = (MarketkeywordZoneBean)this.getItem(position);
        if (item == null) {
            return itemView;
        }

        // Every branch sets the visibility because a recycled row may still show the previous
        // item's badge. INVISIBLE keeps the badge's space in the layout. Matching is exact and
        // case-sensitive, so a badge of "hot" shows nothing, and a null badge becomes an empty
        // string and also shows nothing.
        String badge = StringUtils2.nullToEmpty(item.getBadge());
        if ("HOT".equals(badge)) {
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.badgeView.setImageResource(R.mipmap.market_badge_hot);
        } else if ("NEW".equals(badge)) {
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.badgeView.setImageResource(R.mipmap.market_badge_new);
        } else if ("限时".equals(badge)) {
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.badgeView.setImageResource(R.mipmap.market_badge_xianshi);
        } else {
            holder.badgeView.setVisibility(View.INVISIBLE);
        }

        String url = StringUtils2.nullToEmpty(item.getIconUrl());
        ImageLoader.loadImageInContext(this.context, holder.imageView, url);
        holder.nameText.setText(StringUtils2.nullToEmpty(item.getTitle()));
        // A new listener is set on each bind, so a recycled row opens the item it now shows,
        // captured through the final local.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdventJumpParamBean param = new AdventJumpParamBean();
                param.setTitle(StringUtils2.nullToEmpty(item.getTitle()));
                param.setImgUrl(StringUtils2.nullToEmpty(item.getIconUrl()));
                String linkUrl = StringUtils2.nullToEmpty(item.getLinkUrl());
                param.setLinkUrl(linkUrl);
                if (linkUrl.startsWith("appzy://")) {
                    param.setLinkType("NATIVE_APP");
                } else {
                    param.setLinkType("WEB_VIEW");
                }
                new DeepLinkHandler(MarketAdvertAdapter.this.context).handleAdvert(param);
            }
        });
        return itemView;
    }
}
