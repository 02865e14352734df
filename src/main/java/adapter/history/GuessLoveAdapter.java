/*
 * Fills a "guess you love" grid with at most six product cards, each showing an image, name, price
 * and a video marker. Items are GMallGuessYouLoveBean objects, cast when bound; setItems replaces
 * the list and redraws. Point products, whose product type is 6, show their sale score through a
 * string-price call; all others show the buy amount as a number. Cells are inflated once and
 * reused through the holder kept in the view tag.
 */
package adapter.history;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.image2.ImageLoader;
import app.util2.StringUtils2;

import com.telsabex.bean.GMallGuessYouLoveBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

public class GuessLoveAdapter extends BaseAdapter {

    private Activity activity;
    private List items;
    private LayoutInflater inflater;

    public GuessLoveAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items != null) {
            if (items.size() > 6) {
                // Caps the grid at six cells: a list of 10 shows 6 and a list of 4 shows 4,
                // whatever the list size.
                return 6;
            }
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Reads the raw list without bounds or null checks.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuessLoveViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gmall_detail_guess_love_adapter_item_layout, parent, false);
            holder = new GuessLoveViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GuessLoveViewHolder) convertView.getTag();
        }
        final GMallGuessYouLoveBean item = (GMallGuessYouLoveBean) items.get(position);
        if (item == null) {
            return convertView;
        }
        String name = StringUtils2.toSafeString(item.getName());
        // The "!400x400" suffix is added only when a picture URL exists; otherwise an empty URL is
        // passed to the loader.
        String imageUrl = TextUtils.isEmpty(item.getPicUrl()) ? "" : StringUtils2.toSafeString(item.getPicUrl() + "!400x400");
        ImageLoader.loadImageInActivity(activity, holder.image, imageUrl);
        // Parsed up front, but used only for non-point products.
        Double price = StringUtils2.toDouble(item.getBuyAmount());
        holder.name.setText(name);
        String saleScore = StringUtils2.toDisplayString(item.getSaleScore());
        // Product type 6 marks a point product, priced by its sale score instead of its buy
        // amount.
        boolean isPoint = StringUtils2.toInteger(item.getProductType()) == 6;
        if (isPoint) {
            holder.price.setStringPrice(saleScore, true);
        } else {
            holder.price.setText(price);
        }
        // INVISIBLE keeps the marker's space, so cards line up with or without a video.
        holder.video.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /**
     * Caches the four child views found once per inflated cell.
     */
    class GuessLoveViewHolder {
        ZRoundImageView image;
        ZTextView name;
        ZPriceLayout price;
        ZImageView video;

        public GuessLoveViewHolder(View contentView) {
            image = contentView.findViewById(R.id.m_guess_image_iv);
            name = (ZTextView) contentView.findViewById(R.id.m_guess_name_txt);
            price = contentView.findViewById(R.id.m_guess_price_txt);
            video = contentView.findViewById(R.id.m_video_img);
        }
    }
}
