/*
 * Binds one-key commission entries into rows that show an image, a name, a label line, the deal
 * price and the initial price. Taps on the adjust-price button go to
 * OneKeyCommissionAdapterListener with the row's layout position and its bean. The label line
 * joins the bean's character text with a domestic-shipping notice when the exit-ban flag is 1.
 */
package com.online.module.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserOneKeyCommissionBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.NetworkUtils;

import app.image2.ImageLoader;

import app.rx.RxViewClicks;

public class BUserOneKeyCommissionAdapter extends BaseCompatAdapter<BUserOneKeyCommissionBean, BaseViewHolder> {

    /**
     * Receives adjust-price taps; when none is set, taps are ignored.
     */
    private OneKeyCommissionAdapterListener listener;

    public BUserOneKeyCommissionAdapter(int layoutResId, @Nullable List<BUserOneKeyCommissionBean> data) {
        super(layoutResId, data);
    }

    public void setListener(OneKeyCommissionAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserOneKeyCommissionBean item) {
        ZImageView mPicPathImg = helper.getView(R.id.m_collect_img);
        ZTextView mAuctionNameTxt = helper.getView(R.id.m_collect_name_txt);
        ZTextView mCharacterNameTxt = helper.getView(R.id.m_collect_params_txt);
        ZTextView mEndPriceTxt = helper.getView(R.id.m_trade_price_txt);
        ZTextView mCancelBtn = helper.getView(R.id.m_cancel_btn);
        ZTextView mUpdateBidBtn = helper.getView(R.id.m_update_bidding_price_btn);
        ZPriceLayout mInitialPriceView = helper.getView(R.id.m_price_layout);
        String labelName = NetworkUtils.safeString(item.getCharacter());

        String inDomestic = "";
        // Only an exit-ban value of exactly 1 adds the notice; any other value leaves the label as
        // the character text alone.
        if(1 == (NetworkUtils.safeInt(item.getExitBan()))){
            inDomestic =  "限境内发货";
        }
        //标签
        if(!TextUtils.isEmpty(inDomestic) ){
            // Joining rules: character "A" with the notice gives "A  ·  " followed by the notice,
            // and an empty character gives the notice alone, so no leading separator appears.
            if(TextUtils.isEmpty(labelName)){
                labelName = inDomestic;
            }else{
                labelName = labelName + "  ·  " + inDomestic;
            }
        }

        mCharacterNameTxt.setText(labelName);

        mAuctionNameTxt.setText(NetworkUtils.safeString(item.getName()));
        // &nbsp; keeps the space after the label from collapsing when the HTML is rendered.
        mEndPriceTxt.setText(Html.fromHtml("成交价  <font>&nbsp;<small>¥ </small>" + NetworkUtils.formatAmount(item.getEndPrice()) + "</font>"));

        mInitialPriceView.setText(item.getInitialPrice());

        ImageLoader.loadImageInContext(getContext(), mPicPathImg, item.getPicPath());

        // The adjust-price button gets a red border and red text while the cancel button is not
        // visible, and a gray border with dark text while it is; this method never changes the
        // cancel button's visibility, so it reflects the layout or an earlier state.
        if(mCancelBtn.getVisibility()!=View.VISIBLE){
            mUpdateBidBtn.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_border_seventeen_radius_bg));
            mUpdateBidBtn.setTextColor(getContext().getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A));
        }else{
            mUpdateBidBtn.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_border_seventeen_radius_bg));
            mUpdateBidBtn.setTextColor(getContext().getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_333333));
        }



        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap sends a single adjust-price event.
        RxViewClicks.clicks(mUpdateBidBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (listener != null) {
                        // getLayoutPosition is read when the click arrives, not when the row was
                        // bound.
                        listener.onUpdateInitialPrice(helper.getLayoutPosition(), item);
                    }
                });
    }

    public interface OneKeyCommissionAdapterListener {
        /**
         * 调价
         *
         * @param position 当前的索引
         * @param item     一键委托数据
         */
        void onUpdateInitialPrice(int position, BUserOneKeyCommissionBean item);
    }

}
