/*
 * Binds followed mall products into list rows and passes row button taps to a ShopCartListener set
 * through setBUserFollowInterface. convert fills the image, name, label, stock, price and
 * struck-through old price from each bean, then wires the unfollow and add-to-cart buttons. An
 * unfollow tap reports the product number and the row's current adapter position. The caller later
 * passes the result back to setItemFollowStateView, which removes that row on success or shows the
 * error text otherwise.
 */
package com.online.module.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserMallFollowDetailBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.NetworkUtils;
import util.SpUtils;

import shop.callback.ShopCartListener;

import app.image2.ImageLoader;

/**
 * 功能：商城关注适配器
 */
public class BUserMallFollowAdapter extends BaseQuickAdapter<BUserMallFollowDetailBean, BaseViewHolder> {
    /**
     * Receives the row button taps; while it is null, taps on either button do nothing.
     */
    private ShopCartListener mBUserFollowInterface;
    public BUserMallFollowAdapter(int layoutResId, @Nullable List<BUserMallFollowDetailBean> data) {
        super(layoutResId, data);
    }

    public void setBUserFollowInterface(ShopCartListener value) {
        mBUserFollowInterface = value;
    }

    /**
     * 取消关注和关注的页面操作
     * @param isSuccess true 操作成功，移除该项
     *                  false 操作失败，提示错误信息
     * @param errorMsg 错误信息
     * @param pos 条目位置
     */
    public void setItemFollowStateView(boolean isSuccess, String errorMsg,int pos){
        if(isSuccess){
            // The bounds check covers a position that went stale between the tap and the result,
            // such as -1 from getAdapterPosition on a detached row or an index past the end after
            // earlier removals, so remove is called only for a row that exists.
            if(pos >= 0 && pos < getData().size()){
                remove(pos);
            }
        }else{
            String originEmptyContent = NetworkUtils.safeString(errorMsg);
            SpUtils.show(originEmptyContent);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserMallFollowDetailBean item) {
        ZRoundImageView mProductImgIv = helper.getView(R.id.m_collect_img_iv);
        ZTextView mProductNameTxt = helper.getView(R.id.m_collect_name_txt);
        ZTextView mOldPriceTxt = helper.getView(R.id.m_old_price_txt);
        ZMTextView mProductLabelNameTxt = helper.getView(R.id.m_character_label_txt);
        ZImageView mAddShoppingCarBtn = helper.getView(R.id.m_add_shopping_car_btn);
        ZImageView mUnFollowCarBtn = helper.getView(R.id.m_unfollow_car_btn);
        ZImageView mIsVideoImg = helper.getView(R.id.m_video_img);
        ZPriceLayout mProductPriceTxt = helper.getView(R.id.m_price_layout);
        ZTextView mProductNumTxt = helper.getView(R.id.m_product_count_txt);
        //旧价格设置划线
        mOldPriceTxt.getPaint().setFlags(mOldPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if(item==null){
            return;
        }

        // INVISIBLE rather than GONE keeps the video badge's space in the layout, so rows with and
        // without video line up the same.
        mIsVideoImg.setVisibility(!TextUtils.isEmpty(item.getVideoUrl()) ?View.VISIBLE:View.INVISIBLE);
        // The size suffix is appended to the icon URL, e.g. icon "a.jpg" loads "a.jpg!400x400"; it
        // is appended even when the icon is empty.
        final String mProductImgUrl = NetworkUtils.safeString(item.getProductIcon()) + "!400x400";
        //拍品封面
        ImageLoader.loadImageInContext(mProductImgIv.getContext(), mProductImgIv, mProductImgUrl);
        //拍品名字
        mProductNameTxt.setText(NetworkUtils.safeString(item.getProductName()));

        //拍品标签
        String productLabel = NetworkUtils.safeString(item.getCharacterName());
        if (!TextUtils.isEmpty(productLabel)) {
            mProductLabelNameTxt.setText(productLabel);
            mProductLabelNameTxt.setVisibility(View.VISIBLE);
        } else {
            mProductLabelNameTxt.setVisibility(View.GONE);
        }

        // The unit falls back to the fixed measure word when the bean's unit is empty, so a count
        // of 3 with no unit reads "库存 3 枚".
        String unit = !TextUtils.isEmpty(item.getAttrUnits()) ? item.getAttrUnits() :"枚";
        //库存
        mProductNumTxt.setText("库存 " + NetworkUtils.safeInt(item.getProductCount())+ " "+unit);

        //拍品售价
        final Integer smallBuyScore = NetworkUtils.safeInt(item.getSaleScore());
        final Double headCommAmount = NetworkUtils.safeDouble(item.getBuyAmount());
        final Double oldBuyAmount = NetworkUtils.safeDouble(item.getOldBuyAmount());
        // Product type "6" shows the sale score as a whole-number price through setIntegerPrice;
        // every other type shows the buy amount.
        if("6".equals(NetworkUtils.safeString(item.getProductType()))){
            mProductPriceTxt.setIntegerPrice(smallBuyScore, true);
        }else{
            mProductPriceTxt.setText(headCommAmount);
        }
        // An old price of zero or below clears the text, so a recycled row never keeps the
        // struck-through price of an earlier item.
        if(oldBuyAmount > 0) {
            mOldPriceTxt.setText(NetworkUtils.formatPrice(oldBuyAmount));
        }else{
            mOldPriceTxt.setText("");
        }
        mUnFollowCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBUserFollowInterface != null) {
                    // getAdapterPosition is read at tap time, not at bind time, so it still
                    // matches the row after rows above it were removed; this is the pos later
                    // handed back to setItemFollowStateView.
                    mBUserFollowInterface.onCancelFollowClick(NetworkUtils.safeString(item.getProductNo()),helper.getAdapterPosition());
                }
            }
        });
        mAddShoppingCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBUserFollowInterface != null) {
                    mBUserFollowInterface.onAddShopCartClick(NetworkUtils.safeString(item.getProductNo()));
                }
            }
        });
    }
}
