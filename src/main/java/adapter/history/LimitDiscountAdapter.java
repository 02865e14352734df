/*
 * Builds limited-discount product cards, each showing an image, name, price, optional discount tag
 * and video marker. Items are GHomeLimitDiscountBean objects cast when bound; setItems replaces
 * the list and redraws. Product type "6" is priced by its integer sale score, and all other types
 * by the buy amount. A tap, throttled to two seconds, opens the product detail screen for the
 * item's product number with a fixed second argument of 1.
 */
package adapter.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.StringUtils2;

import com.telsabex.bean.GHomeLimitDiscountBean;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LimitDiscountAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null list counts as zero cards.
     */
    private List items;
    private LayoutInflater inflater;

    public LimitDiscountAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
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
        // Unchecked access; callers must pass a valid position.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LimitDiscountViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ghome_limit_discount_adapter_item_layout, parent, false);
            holder = new LimitDiscountViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LimitDiscountViewHolder) convertView.getTag();
        }
        final GHomeLimitDiscountBean item = (GHomeLimitDiscountBean) items.get(position);
        // A null entry returns a recycled card unchanged, still showing old data.
        if (item == null) {
            return convertView;
        }
        String videoUrl = item.getVideoUrl();
        // INVISIBLE rather than GONE keeps the card layout stable whether or not a video exists.
        holder.video.setVisibility(!TextUtils.isEmpty(videoUrl) ? View.VISIBLE : View.INVISIBLE);

        String name = StringUtils2.toSafeString(item.getName());
        String imageUrl = StringUtils2.toSafeString(item.getPicUrl());
        // Both price forms are parsed, though only one is shown.
        Double price = StringUtils2.toDouble(item.getBuyAmount());
        String discount = item.getDiscount();
        String productType = StringUtils2.toSafeString(item.getProductType());
        Integer scoreIntegral = StringUtils2.toInteger(item.getSaleScore());

        // The type is compared as a string, so a null type becomes a string and falls to the
        // normal price.
        if ("6".equals(productType)) {
            holder.price.setIntegerPrice(scoreIntegral, true);
        } else {
            holder.price.setText(price);
        }

        holder.name.setText(name);
        ImageLoader.loadImageInContext(context, holder.image, imageUrl);
        // Unlike the video marker, the tag is GONE when empty, so it takes no space.
        if (!TextUtils.isEmpty(discount)) { //显示折扣
            holder.discount.setVisibility(View.VISIBLE);
            holder.discount.setText(discount);
        } else { //隐藏折扣
            holder.discount.setVisibility(View.GONE);
        }

        // Subscribes on every bind; the lambda keeps the item captured here.
        RxViewClicks.clicks(convertView).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (item == null) {
                return;
            }
            // The product number is passed on without string conversion, so it may be null.
            String productNo = item.getProductNo();
            GMallDetailsActivity.startMallDetail(context, productNo, 1);
        });
        return convertView;
    }

    /**
     * Holds the five child views found once per inflated card.
     */
    class LimitDiscountViewHolder {
        ZRoundImageView image;
        ZTextView name;
        ZPriceLayout price;
        ZMTextView discount;
        ZImageView video;

        public LimitDiscountViewHolder(View contentView) {
            image = contentView.findViewById(R.id.m_image_iv);
            name = (ZTextView) contentView.findViewById(R.id.m_name_txt);
            price = contentView.findViewById(R.id.tv_price_item);
            discount = contentView.findViewById(R.id.m_discount_label_txt);
            video = contentView.findViewById(R.id.m_video_img);
        }
    }
}
