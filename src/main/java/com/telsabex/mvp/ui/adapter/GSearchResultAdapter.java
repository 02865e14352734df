/*
 * Binds one search-result product into a list row, reading each bean field through a NetworkUtils
 * safe helper before it is shown. Labels for coupon, limit range, character name and video are
 * shown or hidden depending on whether their values are set. The price area and cart button depend
 * on the product type string: "6" shows the sale score through setIntegerPrice, "7" shows the sale
 * price with no cart button, and any other value shows the sale price with the cart button. Cart
 * taps are throttled and passed, with the product number and row position, to the listener given
 * through setProductClickListener.
 */
package com.telsabex.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GSearchResultBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.rx.RxViewClicks;
import app.image2.ImageLoader;
import app.util2.NetworkUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GSearchResultAdapter extends BaseQuickAdapter<GSearchResultBean, BaseViewHolder> {

    /**
     * Read when the click fires, not at bind time, so a listener set after rows are bound still
     * receives their clicks; while it is null, cart taps do nothing.
     */
    private ProductClickListener productClickListener;

    public GSearchResultAdapter(int layoutResId, List<GSearchResultBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GSearchResultBean item) {

        // Views are looked up on every bind because the holder is reused for other items. Each
        // visibility below is set in both branches, so a recycled row does not keep the previous
        // item's labels.
        ZImageView mImageImg = helper.getView(R.id.m_image_iv);
        ZTextView mNameTxt = helper.getView(R.id.m_name_txt);
        ZTextView mCouponLabel = helper.getView(R.id.m_coupon_label);
        ZTextView mOldPriceTxt = helper.getView(R.id.m_old_price_txt);
        ZTextView mCharacterLabel = helper.getView(R.id.m_character_label);
        ZTextView mSaleCountTxt = helper.getView(R.id.m_sale_count_txt);
        ZTextView mNewLabel = helper.getView(R.id.m_new_label);
        ZPriceLayout mSalePriceTxt = helper.getView(R.id.m_sale_price_txt);
        ZImageView mAddShoppingCarBtn = helper.getView(R.id.m_add_shopping_car_btn);
        ZImageView mVideoView = helper.getView(R.id.m_video_img);

        // The strike flag is ORed into the existing paint flags so the others are kept, and
        // setting it again on a recycled row changes nothing.
        mOldPriceTxt.getPaint().setFlags(mOldPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // A null item returns before any view is set, so the row keeps whatever the previous bind
        // left in it.
        if(item == null){
            return;
        }
        String imgUrl = NetworkUtils.safeString(item.getPicUrl());
        String nameTxt = NetworkUtils.safeString(item.getName());
        Double salePrice = NetworkUtils.safeDouble(item.getBuyAmount());
        Double markPrice = NetworkUtils.safeDouble(item.getOldBuyAmount());
        Integer saleCount = NetworkUtils.safeInt(item.getSalesCount());
        String mAttr = NetworkUtils.safeString(item.getAttrUnits());
        boolean isCoupon = NetworkUtils.safeBoolean(item.getDiscount());
        String productType = NetworkUtils.safeString(item.getProductType());
        Integer saleScore = NetworkUtils.safeInt(item.getSaleScore());
        String limitRange = NetworkUtils.safeString(item.getLimitRange());

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between items with and without video.
        mVideoView.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.INVISIBLE : View.VISIBLE);
        ImageLoader.loadImageInContext(mImageImg.getContext(), mImageImg,  imgUrl);
        mNameTxt.setText(nameTxt);

        if (isCoupon) {
            mCouponLabel.setVisibility(View.VISIBLE);
        } else {
            mCouponLabel.setVisibility(View.INVISIBLE);
        }

        // Example: a limitRange of "" or "0" removes the label with GONE, while "3" shows it.
        if (!TextUtils.isEmpty(limitRange) && !"0".equals(limitRange)) {
            mNewLabel.setVisibility(View.VISIBLE);
        } else {
            mNewLabel.setVisibility(View.GONE);
        }

        // The crossed-out old price appears only for a positive mark price. For 0 its text is also
        // cleared, so no stale price stays in the hidden view.
        if (markPrice > 0) {
            mOldPriceTxt.setVisibility(View.VISIBLE);
            mOldPriceTxt.setText(NetworkUtils.formatPrice(markPrice));
        } else {
            mOldPriceTxt.setText("");
            mOldPriceTxt.setVisibility(View.INVISIBLE);
        }
        // Example: saleCount 12 and attrUnits "box" give "已售 12 box".
        mSaleCountTxt.setText("已售 " + saleCount + " " + mAttr);
        // Type "6" shows saleScore instead of the money price. Type "7" is the only branch that
        // hides the cart button.
        if ("6".equals(productType)) {
            mSalePriceTxt.setIntegerPrice(saleScore, true);
            mAddShoppingCarBtn.setVisibility(View.VISIBLE);
        } else if ("7".equals(productType)) {
            mSalePriceTxt.setText(salePrice);
            mAddShoppingCarBtn.setVisibility(View.INVISIBLE);
        } else {
            mAddShoppingCarBtn.setVisibility(View.VISIBLE);
            mSalePriceTxt.setText(salePrice);
        }
        // The word on the cart button shows and hides with it.
        helper.getView(R.id.m_add_shopping_car_txt).setVisibility(mAddShoppingCarBtn.getVisibility());
        String characterName = item.getCharacterName();
        characterName = NetworkUtils.safeString(characterName);
        if(!TextUtils.isEmpty(characterName)){
            mCharacterLabel.setVisibility(View.VISIBLE);
            mCharacterLabel.setText(characterName);
        }else{
            mCharacterLabel.setVisibility(View.GONE);
        }

        // throttleFirst lets the first tap in each two-second window through and drops the rest.
        // The item is captured at bind time, but the position is read when the tap happens, so it
        // follows later moves of the row.
        RxViewClicks.clicks(mAddShoppingCarBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if(productClickListener != null){
                        productClickListener.onProductClick(NetworkUtils.safeString(item.getProductNo()), helper.getAdapterPosition());
                    }
                });
    }

    public void setProductClickListener(ProductClickListener productClickListener){
        this.productClickListener = productClickListener;
    }

    /**
     * productNo has gone through safeString before it reaches this callback.
     */
    public interface ProductClickListener{
        void onProductClick(String productNo, int position);
    }
}
