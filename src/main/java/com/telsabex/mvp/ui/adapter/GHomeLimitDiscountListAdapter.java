/*
 * Binds limit-discount product cards with a cover image, name, sold count, price, crossed-out old
 * price, character label and cart button. convert reads the bean through safe conversions and
 * loads the image with ImageLoader. The product type decides how the price is shown and whether
 * the cart button appears. Cart taps go to the callback given to setListener, along with the
 * product number and the row's adapter position at the time of the tap.
 */
package com.telsabex.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GHomeLimitDiscountBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import listener.ListItemClickCallback;

import java.util.List;

import app.util2.StringUtils2;
import app.image2.ImageLoader;

public class GHomeLimitDiscountListAdapter extends BaseQuickAdapter<GHomeLimitDiscountBean,BaseViewHolder> {

    /**
     * This may stay null, in which case cart taps do nothing. onClick reads the field when the tap
     * happens, so a listener set after binding still receives taps.
     */
    private ListItemClickCallback listener;

    public void setListener(ListItemClickCallback listener) {
        this.listener = listener;
    }

    public GHomeLimitDiscountListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GHomeLimitDiscountBean item) {
        final ZRoundImageView coverImgIv = helper.getView(R.id.m_img_iv);
        final ZImageView addShoppingCarBtn = helper.getView(R.id.m_add_shopping_car_btn);
        final ZTextView nameTxt = helper.getView(R.id.m_name_txt);
        final ZTextView oldPriceTxt = helper.getView(R.id.m_old_price_txt);
        final ZTextView saleNumTxt = helper.getView(R.id.m_sale_num_txt);
        final ZTextView characterLabel = helper.getView(R.id.m_character_label);
        final ZPriceLayout priceLayout = helper.getView(R.id.m_price_txt);
        // This is set before the null check, so a recycled view always keeps the strike-through.
        // The strike-through flag is added to the paint's existing flags.
        oldPriceTxt.getPaint().setFlags(oldPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if(item == null) return;
        final String productNo = StringUtils2.toSafeString(item.getProductNo());
        String image = StringUtils2.toSafeString(item.getPicUrl());
        String name = StringUtils2.toSafeString(item.getName());
        String productType = StringUtils2.toSafeString(item.getProductType());
        Integer salePrice = StringUtils2.toSafeInteger(item.getSaleScore());
        Double price = StringUtils2.toSafeDouble(item.getBuyAmount());
        Double oldPrice = StringUtils2.toSafeDouble(item.getOldBuyAmount());
        // The sold count and unit are joined into one line: 12 sales with the unit "pcs" show "已售
        // 12 pcs".
        Integer saleNum = StringUtils2.toSafeInteger(item.getSalesCount());
        String priceUnit = StringUtils2.toSafeString(item.getAttrUnits());
        ImageLoader.loadImageInContext(coverImgIv.getContext(),coverImgIv,image);
        nameTxt.setText(name);
        saleNumTxt.setText("已售 " + saleNum + " " + priceUnit);
        // Type "6" shows saleScore as an integer price through setIntegerPrice. Type "7" shows
        // buyAmount and makes the cart button INVISIBLE, so it keeps its space. Any other type
        // shows buyAmount with the button visible.
        if ("6".equals(productType)) {
            priceLayout.setIntegerPrice(salePrice, true);
            addShoppingCarBtn.setVisibility(View.VISIBLE);
        } else {
            if ("7".equals(productType)) {
                priceLayout.setText(price);
                addShoppingCarBtn.setVisibility(View.INVISIBLE);
            } else {
                addShoppingCarBtn.setVisibility(View.VISIBLE);
                priceLayout.setText(price);
            }
        }
        // The word on the cart button shows and hides with it.
        helper.getView(R.id.m_add_shopping_car_txt).setVisibility(addShoppingCarBtn.getVisibility());
        // Only a positive old price is shown. Zero, including a missing value converted to zero,
        // hides the view with GONE.
        if (oldPrice > 0) {
            oldPriceTxt.setVisibility(View.VISIBLE);
            oldPriceTxt.setText(StringUtils2.formatOldPrice(oldPrice));
        } else {
            oldPriceTxt.setVisibility(View.GONE);
        }

        String characterName = StringUtils2.toSafeString(item.getCharacterName());
        // An empty character name hides the label with GONE, so a recycled row does not show the
        // previous item's label.
        if(!TextUtils.isEmpty(characterName)){
            characterLabel.setVisibility(View.VISIBLE);
            characterLabel.setText(characterName);
        }else{
            characterLabel.setVisibility(View.GONE);
        }

        // Each bind replaces the button's listener, so taps always report this bind's productNo.
        // getAdapterPosition is read at tap time, so the position follows any later changes to the
        // list.
        addShoppingCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onAddShoppingCarClick(productNo,helper.getAdapterPosition());
                }
            }
        });
    }

}
