/*
 * Binds one search-result row: the first image as the thumbnail, the title, the price, a bid-count
 * line, and two badges. One badge shows when the item has a video URL; the other shows when the
 * delay flag parses to 1. Each bind sets every view both ways, so a recycled row never keeps the
 * previous item's state.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseImagesBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BTradeUserSearchAdapter extends BaseCompatAdapter<BSearchDetailBean, BaseViewHolder> {

    public BTradeUserSearchAdapter(int layoutResId, @Nullable List<BSearchDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BSearchDetailBean item) {
        // A null item returns before any view is looked up or changed.
        if (item == null) {
            return;
        }
        ResizableImageView AvatarIv = helper.getView(R.id.m_tourist_iv);
        ZTextView mNameTxt = helper.getView(R.id.m_tourist_title_txt);
        ZPriceLayout mPriceTxt = helper.getView(R.id.m_tourist_price_txt);
        ZTextView mBidTimesTxt = helper.getView(R.id.m_tourist_bid_times_txt);
        ZImageView mVideoImg = helper.getView(R.id.m_video_img);
        ZImageView mYuShouPaiImg = helper.getView(R.id.m_ysp_img);

        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            mVideoImg.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between items with and without video.
            mVideoImg.setVisibility(View.INVISIBLE);
        }
        // Only the first image is used. With no images the loader is still called, with an empty
        // path, so every bind issues a load for this view.
        String AvatarPath = "";
        List<BaseImagesBean> images = item.getImages();
        if (images != null && images.size() > 0) {
            AvatarPath = StringUtils2.formatImageUrl(images.get(0).getUrl());
        }
        ImageLoader.loadImageInContext(AvatarIv.getContext(), AvatarIv, AvatarPath);
        //是否是预售拍物品
        if (1 == StringUtils2.toInteger(item.getIsDelay()).intValue()) {
            mYuShouPaiImg.setVisibility(View.VISIBLE);
        } else {
            mYuShouPaiImg.setVisibility(View.INVISIBLE);
        }
        String name = StringUtils2.emptyIfNull(item.getTitle());
        String price = item.getPrice();
        // Popularity is shown as a bid count. For example, popularity "5" becomes "5" followed by
        // the bid-count suffix, while 0 leaves the label empty.
        Integer times = StringUtils2.toInteger(item.getPopularity());
        String bidTimes = "";
        if (times > 0) {
            bidTimes = times + "次出价";
        }

        mNameTxt.setText(name);
        mPriceTxt.setText(price);
        mBidTimesTxt.setText(bidTimes);
    }
}
