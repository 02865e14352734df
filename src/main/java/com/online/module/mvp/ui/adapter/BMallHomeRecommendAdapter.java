/*
 * Binds a mall recommendation card: image, name, shop name, grade text, a limit notice, a
 * struck-through old price and the price. The price is shown either as points from saleScore or as
 * money from buyAmount, as chosen by the item's point flag. The tab index passed in is only
 * stored.
 */
package com.online.module.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

import java.util.List;

import app.util.ImageDisplayUtil;
import app.util.CommonUtils;

import app.util2.StringUtils2;

public class BMallHomeRecommendAdapter extends BaseCompatAdapter<MallSearchResultItemBean, BaseViewHolder> {

    private int mTabIndex;

    public BMallHomeRecommendAdapter(int layoutResId, @Nullable List<MallSearchResultItemBean> data, int tabIndex) {
        super(layoutResId, data);
        this.mTabIndex = tabIndex;
    }


    @Override
    protected void convert(BaseViewHolder helper, MallSearchResultItemBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.image_iv);
        TextView name = (TextView) helper.getView(R.id.name_txt);
        TextView welfare = (TextView) helper.getView(R.id.character_txt);
        TextView shoppingNameTit = (TextView) helper.getView(R.id.m_shopping_name);
        TextView mLimitTxt = (TextView) helper.getView(R.id.m_limit_state_txt);
        TextView mOldTxt = (TextView) helper.getView(R.id.m_old_price_txt);
        ZPriceLayout zPriceLayout = (ZPriceLayout) helper.getView(R.id.price_txt);

        //是否显示视频图标
        final ZImageView mVideoImg = helper.getView(R.id.m_video_img);
        // INVISIBLE rather than GONE keeps the card layout the same whether or not the item has a
        // video.
        mVideoImg.setVisibility(!(TextUtils.isEmpty(item.getVideoUrl())) ? View.VISIBLE : View.INVISIBLE);
        String iconUrl = item.getPicUrl();

        String nameStr = item.getName();
        String welfareStr = item.getCharacterName();
        Double priceD = StringUtils2.toDouble(item.getBuyAmount());
        String shoppingStr = item.getBusiness();  //商铺名称
        // When true, the price layout shows the points amount; when false, it shows the money
        // amount.
        boolean isShowLimitTxt = StringUtils2.toBoolean(item.getPoint());  //判断是积分还是本币
        String saleScore = item.getSaleScore();   //积分销售
        // Keeps only the whole part of the score. For example, "120.50" becomes "120", "80" stays
        // "80", and null or empty becomes "0".
        if (!TextUtils.isEmpty(saleScore)) {
            if (saleScore.contains(".")){
                saleScore = saleScore.substring(0,saleScore.indexOf("."));
            }
        }else {
            saleScore = "0";
        }

        // Falls back to a default shop name from resources when the item has none.
        if (!CommonUtils.isEmptyOrNull(shoppingStr)) {
            shoppingNameTit.setText(shoppingStr);
        } else {
            shoppingNameTit.setText(this.getContext().getString(R.string.zhao_mall_name));
        }

        if (CommonUtils.isEmptyOrNull(nameStr)) {
            nameStr = "";
        }

        // The image URL is passed as is; the thumbnail helper handles the 400 size.
        ImageDisplayUtil.displayThumbnail400(this.getContext(), icon, iconUrl);

        //处理限购文本
        String limitDate = item.getLimitRange();
        // The limit text is shown only when present. Otherwise it is cleared and made INVISIBLE so
        // a reused card does not show another item's limit.
        if (!TextUtils.isEmpty(limitDate)) {
            mLimitTxt.setText(limitDate);
            mLimitTxt.setVisibility(View.VISIBLE);
        } else {
            mLimitTxt.setText("");
            mLimitTxt.setVisibility(View.INVISIBLE);
        }

        Double oldPrice = StringUtils2.toDouble(item.getOldBuyAmount());
        // Only a positive old price is shown, for example 99.0. Zero hides it.
        if (oldPrice > 0) {
            mOldTxt.setVisibility(View.VISIBLE);
            // The strike-through flag is ORed in, so flags already set on the paint stay.
            mOldTxt.getPaint().setFlags(mOldTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mOldTxt.setText(StringUtils2.formatPriceValue(oldPrice));
        } else {
            mOldTxt.setVisibility(View.INVISIBLE);
        }

        name.setText(nameStr);
        welfare.setText(CommonUtils.isEmptyOrNull(welfareStr) ? "" : welfareStr);
        // A points item shows the truncated score string, and any other item shows the buyAmount
        // value.
        if (isShowLimitTxt) {
            zPriceLayout.setStringPrice(saleScore, true);
        } else {
            zPriceLayout.setText(priceD);
        }
    }
}
