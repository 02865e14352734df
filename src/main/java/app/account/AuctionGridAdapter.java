/*
 * Feeds a grid view with one cell per AuctionDetailBean in a caller-supplied list, showing only
 * the lot's picture. getView inflates the cell's view binding once per new view and keeps it in
 * the view's tag. Recycled views then skip inflation and lookups, and only the picture is reloaded
 * through ImageLoader.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansalix.www.databinding.CardHomeSpecialAuctionItemBinding;
import com.syvazo.bean.AuctionDetailBean;

import java.util.List;

import app.image2.ImageLoader;
import app.util2.StringUtils2;

/**
 * The picture grid of one special on the card home feed: one cell per lot, showing its picture.
 */
public class AuctionGridAdapter extends BaseAdapter {
    /**
     * The caller's list is kept as given and not copied. Changing it later needs a
     * notifyDataSetChanged from outside, because the adapter has no update method.
     */
    private final List<AuctionDetailBean> items;
    private final Context context;

    public AuctionGridAdapter(List<AuctionDetailBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so getItem and getView are never reached with it.
        return items == null ? 0 : items.size();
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
        CardHomeSpecialAuctionItemBinding binding;
        if (convertView == null) {
            binding = CardHomeSpecialAuctionItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CardHomeSpecialAuctionItemBinding) convertView.getTag();
        }
        AuctionDetailBean item = items.get(position);
        // The picture address passes through StringUtils2.getUrlValue before loading.
        ImageLoader.loadImageInContext(context, binding.mAuctionImageView, StringUtils2.getUrlValue(item.getPicUrl()));
        return convertView;
    }
}
