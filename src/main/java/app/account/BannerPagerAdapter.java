/*
 * Feeds a RecyclerView-based pager with one page per ImageBean, each a full-size ImageView built
 * in code. The constructor and setData copy the pictures into the adapter's own list. Later
 * changes to the caller's list therefore show only after setData. onBindViewHolder loads each
 * page's picture through ImageLoader.
 */
package app.account;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.online.module.bean.ImageBean;
import com.telsabex.bean.CollectionImageBean;

import java.util.ArrayList;
import java.util.List;

import app.image2.ImageLoader;
import app.util2.StringUtils2;

/**
 * The picture pager at the top of a card's detail page (a ViewPager2): one full-size picture a
 * page. The collection info given by addItem describes the pictures the pager shows.
 */
public class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.BannerHolder> {
    private final Context context;
    /**
     * An owned copy. It is cleared and refilled only in the constructor and setData.
     */
    private final List<ImageBean> images = new ArrayList<>();
    private CollectionImageBean collectionInfo;

    public BannerPagerAdapter(Context context, List<ImageBean> images) {
        this.context = context;
        // A null list leaves the pager with no pages.
        if (images != null) this.images.addAll(images);
    }

    public void addItem(CollectionImageBean collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    /**
     * Replaces every page and redraws all of them. A null list empties the pager.
     */
    public void setData(List<ImageBean> list) {
        images.clear();
        if (list != null) images.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // ViewPager2 requires its pages to fill it (match_parent) and rejects other page sizes.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Scales the whole picture to fit the page without cropping, leaving bands on the shorter
        // side if needed.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // itemView is the ImageView made in onCreateViewHolder, so this cast always holds.
        ImageLoader.loadImageInContext(context, (ImageView) holder.itemView,
                StringUtils2.getUrlValue(images.get(position).getSrc()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        BannerHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
