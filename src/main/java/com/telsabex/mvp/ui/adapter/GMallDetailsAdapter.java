/*
 * Binds product cards showing a cover image, name and price from GHomeRecommendBean items. convert
 * sets the card background, reads the name, image URL and buy amount through safe conversions,
 * loads the image with ImageLoader and passes the price to ZPriceLayout.
 */
package com.telsabex.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GHomeRecommendBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class GMallDetailsAdapter extends BaseQuickAdapter<GHomeRecommendBean,BaseViewHolder> {

    public GMallDetailsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GHomeRecommendBean item) {
        final LinearLayout itemLayout = helper.getView(R.id.m_guess_item_layout);
        final ResizableImageView coverImgIv = helper.getView(R.id.m_guess_image_iv);
        final ZTextView nameTxt = helper.getView(R.id.m_guess_name_txt);
        final ZPriceLayout priceTxt = helper.getView(R.id.m_guess_price_txt);
        // The background is set before the null check, so even a row bound to a null item gets
        // this drawable.
        itemLayout.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_white_four_radius_bg);
        if(item == null) return;
        String name = StringUtils2.toSafeString(item.getName());
        String image = StringUtils2.toSafeString(item.getPicUrl());
        // toSafeDouble converts the buy amount before it goes to the price layout's setText
        // overload that takes a number.
        Double price = StringUtils2.toSafeDouble(item.getBuyAmount());
        // The image loads with the image view's own context, so the adapter keeps no context of
        // its own.
        ImageLoader.loadImageInContext(coverImgIv.getContext(),coverImgIv,image);
        nameTxt.setText(name);
        priceTxt.setText(price);
    }



}
