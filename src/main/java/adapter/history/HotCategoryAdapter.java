/*
 * Shows hot categories as image-and-name cells in an adapter view. Each cell loads the category
 * picture through the context-based image loader. A tap, throttled to one per two seconds, opens
 * the search result screen with the category id, character id and name. setItems swaps the list
 * and redraws. Cells are inflated once and reused through the holder stored in the view tag.
 */
package adapter.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.StringUtils2;

import com.telsabex.bean.GHomeHotCategoryBean;
import com.telsabex.mvp.ui.activity.GSearchResultActivity;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotCategoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * GHomeHotCategoryBean elements, cast on bind; null gives zero cells.
     */
    private List items;
    private LayoutInflater inflater;

    public HotCategoryAdapter(Context context, List items) {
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
        // No bounds check; callers must stay below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCategoryViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ghome_hot_category_adapter_item_layout, parent, false);
            holder = new HotCategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotCategoryViewHolder) convertView.getTag();
        }
        final GHomeHotCategoryBean item = (GHomeHotCategoryBean) items.get(position);
        // A null entry leaves a recycled cell showing its previous name and image.
        if (item == null) {
            return convertView;
        }
        String label = StringUtils2.toSafeString(item.getName());
        // Null paths become strings before reaching the image loader.
        String imageUrl = StringUtils2.toSafeString(item.getPicPath());
        holder.name.setText(label);
        ImageLoader.loadImageInContext(context, holder.image, imageUrl);
        // The click stream is built on the whole cell on every bind, and each subscription
        // captures the item bound at that moment.
        RxViewClicks.clicks(convertView).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (item == null) {
                return;
            }
            // Null ids and names become strings before the search screen is started.
            String categoryId = StringUtils2.toSafeString(item.getCategoryId());
            String characterId = StringUtils2.toSafeString(item.getCharacterId());
            String categoryName = StringUtils2.toSafeString(item.getName());
            GSearchResultActivity.startBySearchValues(context, categoryId, characterId, categoryName);
        });

        return convertView;
    }

    /**
     * Looks up the image and name views once per inflated cell.
     */
    class HotCategoryViewHolder {
        ZRoundImageView image;
        ZTextView name;

        public HotCategoryViewHolder(View contentView) {
            image = contentView.findViewById(R.id.m_image_iv);
            name = (ZTextView) contentView.findViewById(R.id.m_name_txt);
        }
    }


}
