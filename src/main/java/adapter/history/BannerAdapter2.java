/*
 * Shows a product's images as a horizontally scrollable banner: each item loads one picture and
 * shows a play marker when its item type is 1. Image URLs get a size suffix, whose form depends on
 * the image type of the optional collection bean set through setCollectionImage. A throttled tap
 * opens the full-screen viewer. The viewer gets either the whole list at the tapped index, or only
 * the first image, depending on the collection bean's status, consignor flag and image type.
 * setImages swaps the list and redraws every row.
 */
package adapter.history;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.StringUtils2;

import com.telsabex.bean.CollectionImageBean;
import com.online.module.bean.ImageBean;
import com.online.module.other.widgets.bigImg.ShowBigImgActivity;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class BannerAdapter2 extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Raw list whose elements are cast to ImageBean when bound or tapped; may be null, which
     * yields zero rows.
     */
    private ArrayList images;
    /**
     * Optional; null is treated as image type 0 when building URLs, and is replaced by a fresh
     * bean on the first tap.
     */
    private CollectionImageBean collectionImage;

    public BannerAdapter2(Activity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;
    }

    public void bindBanner(BannerViewHolder holder, final int position) {
        // Guards against binding with no data, since get(position) would throw on an empty list.
        if (images == null || images.size() == 0) {
            return;
        }
        final ImageBean imageBean = (ImageBean) images.get(position);
        // Prefers src and falls back to url only when src is empty, so a null or empty src still
        // yields a string.
        String url = StringUtils2.toSafeString(!TextUtils.isEmpty(imageBean.getSrc()) ? imageBean.getSrc() : imageBean.getUrl());
        int imageType = 0;
        if (this.collectionImage != null) {
            imageType = this.collectionImage.getImageType();
        }
        // Adds a size suffix only once and only to matching hosts: a URL containing "examplemall"
        // and no "!" gets "!1000", or "!1000E" when the image type is 1; URLs containing
        // "shuhua_tip_M" are left as is.
        if (!url.contains("!") && url.contains("examplemall") && !url.contains("shuhua_tip_M")) {
            if (imageType == 1) {
                url = url + "!1000E";
            } else {
                url = url + "!1000";
            }
        }
        final int itemType = imageBean.getItemType();
        holder.videoImg.setVisibility(itemType == 1 ? View.VISIBLE : View.INVISIBLE);
        ImageLoader.loadImageInActivity(activity, holder.bannerImg, url);
        // Taps are throttled to one per two seconds; a new subscription is made on every bind of
        // the holder.
        RxViewClicks.clicks(holder.bannerImg).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (this.images == null) {
                return;
            }
            if (this.collectionImage == null) {
                this.collectionImage = new CollectionImageBean();
            }
            int collectionImageType = this.collectionImage.getImageType();
            String status = StringUtils2.toSafeString(this.collectionImage.getStatus());
            boolean consignor = StringUtils2.isTrueFlag(this.collectionImage.getConsignor());
            // Status "1", a true consignor flag or image type 0 opens the full gallery at the
            // tapped position.
            if ("1".equals(status) || consignor || collectionImageType == 0) {
                ShowBigImgActivity.launcher.start(activity, position, this.images, this.collectionImage);
            } else {
                // Otherwise only a tap on an item of type 1 opens the viewer, holding just the
                // list's first image at index 0; other taps do nothing.
                if (itemType == 1 && this.images.size() > 0) {
                    ImageBean firstImg = (ImageBean) this.images.get(0);
                    ArrayList singleList = new ArrayList();
                    singleList.add(firstImg);
                    ShowBigImgActivity.launcher.start(activity, 0, singleList, this.collectionImage);
                }
            }
        });
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_mall_details_banner_item_layout, parent, false);
        return new BannerViewHolder(headerView);
    }

    public void setCollectionImage(CollectionImageBean collectionImage) {
        this.collectionImage = collectionImage;
    }

    public void setImages(ArrayList images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (images != null) {
            return images.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBanner((BannerViewHolder) holder, position);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ZImageView bannerImg, videoImg;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.m_banner_img);
            videoImg = itemView.findViewById(R.id.m_video_img);
        }
    }

}
