/*
 * Binds recommended product cards with a cover image, name, sold count, price, crossed-out old
 * price, a video marker, two badges and a cart button. convert reads the bean through safe
 * conversions and sets badge visibility from the discount flag, limitRange and videoUrl. The
 * product type decides the price display and whether the cart button shows. Cart taps pass through
 * RxViewClicks, throttled to one per two seconds, and reach the listener with the product number
 * and the current adapter position.
 */
package com.telsabex.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GHomeRecommendBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import listener.ListItemClickCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util2.StringUtils2;
import app.image2.ImageLoader;

public class GHomeRecommendAdapter extends BaseQuickAdapter<GHomeRecommendBean,BaseViewHolder> {

    /**
     * The field is read when a tap arrives, so the listener may be set after binding. While it is
     * null, taps are dropped.
     */
    private ListItemClickCallback listener;

    public void setListener(ListItemClickCallback listener) {
        this.listener = listener;
    }

    public GHomeRecommendAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GHomeRecommendBean item) {
        final ZRoundImageView coverImgIv = helper.getView(R.id.m_image_iv);
        final ZTextView nameTxt = helper.getView(R.id.m_name_txt);
        final ZPriceLayout priceLayout = helper.getView(R.id.m_price_layout);
        final ZTextView oldPriceTxt = helper.getView(R.id.m_old_price_txt);
        final ZTextView couponLabel = helper.getView(R.id.m_new_label);
        final ZTextView tgLabel = helper.getView(R.id.m_coupon_label);
        // This runs on every bind before the null check. The strike-through is added to the
        // paint's other flags.
        oldPriceTxt.getPaint().setFlags(oldPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        final ZTextView saleNumbTxt = helper.getView(R.id.m_sale_numb_txt);
        final ZImageView addShopCarIv = helper.getView(R.id.m_add_shopping_car_btn);
        final ZImageView videoIv = helper.getView(R.id.m_video_img);
        // A null item returns with the strike-through already set and every other view left in its
        // recycled state.
        if(item == null) return;
        String image = StringUtils2.toSafeString(item.getPicUrl());
        String name = StringUtils2.toSafeString(item.getName());
        Double price = StringUtils2.toSafeDouble(item.getBuyAmount());
        Double oldPrice = StringUtils2.toSafeDouble(item.getOldBuyAmount());
        Integer saleNumb = StringUtils2.toSafeInteger(item.getSalesCount());
        String saleUnit = StringUtils2.toSafeString(item.getAttrUnits());
        String productType = StringUtils2.toSafeString(item.getProductType());
        final Integer salePrice = StringUtils2.toSafeInteger(item.getSaleScore());
        boolean isCoupon = StringUtils2.toSafeBoolean(item.getDiscount());
        String limitStart = StringUtils2.toSafeString(item.getLimitRange());
        // videoUrl is read without a safe conversion. TextUtils.isEmpty treats null and "" alike,
        // so either case hides the video marker with INVISIBLE.
        String vVideoUrl = item.getVideoUrl();
        videoIv.setVisibility(!TextUtils.isEmpty(vVideoUrl)?View.VISIBLE:View.INVISIBLE);
        //满500减70为优惠券标签
        tgLabel.setVisibility(isCoupon?View.VISIBLE:View.GONE);
        //new icon
        if(!TextUtils.isEmpty(limitStart) && !"0".equals(limitStart)){
            couponLabel.setVisibility(View.VISIBLE);
        }else{
            couponLabel.setVisibility(View.INVISIBLE);
        }
        // Type "6" shows saleScore as an integer price, and type "7" shows buyAmount with the cart
        // button INVISIBLE. Every other type shows buyAmount with the button visible.
        if ("6".equals(productType)) {
            priceLayout.setIntegerPrice(salePrice,true);
            addShopCarIv.setVisibility(View.VISIBLE);
        } else {
            if ("7".equals(productType)) {
                priceLayout.setText(price);
                addShopCarIv.setVisibility(View.INVISIBLE);
            } else {
                addShopCarIv.setVisibility(View.VISIBLE);
                priceLayout.setText(price);
            }
        }
        // The word on the cart button shows and hides with it.
        helper.getView(R.id.m_add_shopping_car_txt).setVisibility(addShopCarIv.getVisibility());

        // Only a positive old price is formatted and shown; zero or a missing value hides the view
        // with GONE.
        if (oldPrice > 0) {
            final String vretOldPrice = StringUtils2.formatOldPrice(oldPrice);
            oldPriceTxt.setText(vretOldPrice);
            oldPriceTxt.setVisibility(View.VISIBLE);
        } else {
            oldPriceTxt.setVisibility(View.GONE);
        }

        ImageLoader.loadImageInContext(coverImgIv.getContext(),coverImgIv,image);
        nameTxt.setText(name);
        saleNumbTxt.setText("已售 " + saleNumb + " " + saleUnit);

        // A new throttled subscription is made on each bind. The product number is read from the
        // captured item when the tap arrives, and the position is read then as well.
        RxViewClicks.clicks(addShopCarIv).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if(listener != null) {
                        listener.onAddShoppingCarClick(StringUtils2.toSafeString(item.getProductNo()), helper.getAdapterPosition());
                    }
                });
    }

}
