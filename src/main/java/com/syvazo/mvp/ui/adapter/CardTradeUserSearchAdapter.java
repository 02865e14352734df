/*
 * Binds search result rows showing only the item image, name and price. These rows have no
 * countdown, status label or condition text.
 */
package com.syvazo.mvp.ui.adapter;

import android.widget.TextView;

import com.syvazo.bean.CardDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

import app.image2.ImageLoader;
import app.util2.StringUtils2;

public class CardTradeUserSearchAdapter extends BaseCompatAdapter<CardDetailBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, CardDetailBean item) {

        if (item == null) {
            return;
        }


        ResizableImageView mTouristIv = helper.getView(R.id.m_tourist_iv);

        TextView mTouristTitleTxt = helper.getView(R.id.m_tourist_title_txt);

        ZPriceLayout mTouristPriceTxt = helper.getView(R.id.m_tourist_price_txt);

        // 藏品图片
        ImageLoader.loadImageInContext(mTouristIv.getContext(), mTouristIv, StringUtils2.safeString(item.getPicUrl()));

        // 藏品名
        String auctionName = StringUtils2.safeString(item.getAuctionName());

        // 竞拍金额
        Double auctionPrice = item.getPrice();

        mTouristTitleTxt.setText(auctionName);

        // The item's price is passed as it is, with none of the lead-price or initial-price
        // fallbacks that CardTradeUserAdapter applies.
        mTouristPriceTxt.setText(auctionPrice);

    }

    /**
     * The only constructor is protected and passes 0 as the layout resource id to
     * BaseCompatAdapter. Instances can therefore be made only from this package or from
     * subclasses.
     */
    protected CardTradeUserSearchAdapter() {
        super(0);
    }

}
