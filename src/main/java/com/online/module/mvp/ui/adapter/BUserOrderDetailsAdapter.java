/*
 * Binds the goods of one logistics package into rows and opens an after-sale detail web page for
 * the package when a row's after-sale button is tapped. The logistic id passed to the constructor
 * is shared by every row and goes into that page's query. For each item, convert chooses between a
 * sale-status text and a price-and-count display. It also builds a "#"-prefixed number line and
 * sets the cover, shop name, gift badge and after-sale button.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserLogisticProductBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.NetworkUtils;

import app.image2.ImageLoader;

/**
 * 订单物流信息的适配器
 */
public class BUserOrderDetailsAdapter extends BaseCompatAdapter<BUserLogisticProductBean, BaseViewHolder> {

    private Context context;
    /**
     * Id of the package being shown; every row's after-sale tap uses this same id, not a value
     * from the item.
     */
    private String mLogisticId;

    public BUserOrderDetailsAdapter(Context context, int layoutResId, @Nullable List<BUserLogisticProductBean> data,String logisticId) {
        super(layoutResId, data);
        this.context = context;
        mLogisticId = logisticId;
    }


    @Override
    protected void convert(BaseViewHolder helper, BUserLogisticProductBean item) {

        ZImageView mPicPathImg = helper.getView(R.id.m_collect_img);

        ZTextView mAuctionNameTxt = helper.getView(R.id.m_collect_name_txt);
        ZTextView mCharacterNameTxt = helper.getView(R.id.m_collect_params_txt);
        ZTextView mProductNumTxt = helper.getView(R.id.m_count_txt);
        ZTextView mRefundButton = helper.getView(R.id.m_refund_success_btn);
        ZTextView mPointTxt = helper.getView(R.id.m_shopping_name_txt);
        ZPriceLayout mPriceView = helper.getView(R.id.tv_price_item);
        ZBTextView mPayStatus = helper.getView(R.id.txt_pay_status);
        ZMTextView m_give_label_txt = helper.getView(R.id.m_give_label_txt);

        if(item==null){
            return;
        }
        //1.封面
        if (item.getImages() != null && item.getImages().size()>0){
            ImageLoader.loadImageInContext(context, mPicPathImg, item.getImages().get(0).getSrc());
        }else{
            ImageLoader.loadImageInContext(context, mPicPathImg, "");
        }

        String shopName = NetworkUtils.safeString(item.getFrom());
        mPointTxt.setText(shopName);

        m_give_label_txt.setVisibility(NetworkUtils.isTrue(item.getGift()) ? View.VISIBLE : View.GONE);

        //是否是售价， true  是售价   false 是售后
        boolean mSalePriceBool = NetworkUtils.isEmpty(item.getSaleStatus());

        if(!mSalePriceBool){
            mPayStatus.setVisibility(View.VISIBLE);
            mPriceView.setVisibility(View.GONE);
            mProductNumTxt.setVisibility(View.GONE);
            mPayStatus.setText(NetworkUtils.safeString(item.getSaleStatus()));
        }else{
            mPayStatus.setVisibility(View.GONE);
            mPriceView.setVisibility(View.VISIBLE);
            mProductNumTxt.setVisibility(View.VISIBLE);

            Double price ;
            // For the fixed shop name compared here, the price is the total amount and the count
            // text is empty; other shops show the unit price and " x n", where a null count gives
            // " x 0".
            if(shopName.equals("示例商城")){
                price = item.getTotalAmount();
                mProductNumTxt.setText("");
            }else{
                price = item.getPrice();
                mProductNumTxt.setText(" x " + ( item.getCount() != null ? item.getCount().intValue() : 0));
            }

            boolean isPoint = NetworkUtils.isTrue(item.getPoint());

            // Point items show the consume score as a whole-number points price, with a null score
            // read as 0; other items show the price chosen above.
            if(isPoint){
                int mIntegralInt = item.getConsumeScore()!=null ? Integer.valueOf(item.getConsumeScore()):0;
                mPriceView.setIntegerPrice(mIntegralInt,true);
            }else{
                mPriceView.setText(price);
            }
        }

        String mAfterSaleStatusTxt = item.getAfterSaleStatus();
        // An empty after-sale status hides the button and clears its text, so a recycled row keeps
        // no old label.
        if(!TextUtils.isEmpty(mAfterSaleStatusTxt)){
            mRefundButton.setVisibility(View.VISIBLE);
            mRefundButton.setText(mAfterSaleStatusTxt);
        }else{
            mRefundButton.setText("");
            mRefundButton.setVisibility(View.GONE);
        }

        boolean mIsMallBool = NetworkUtils.isTrue(item.getHasCollectionCertificate());
        String itemNumberStr = item.getAuctionNo();
        // Number line example: auction number "9234" with character "A" and a certificate gives
        // "#9234 · A · 收藏证书"; with no character and no certificate it is just "#9234".
        if(!TextUtils.isEmpty(item.getCharacterName())){
            itemNumberStr = itemNumberStr+" · "+item.getCharacterName();
        }

//        #9234 · 超硬乌金 10×4cm
        if(mIsMallBool){
            itemNumberStr = itemNumberStr + " · " + "收藏证书";
        }
        mCharacterNameTxt.setText("#"+itemNumberStr);

        //商品名
        mAuctionNameTxt.setText(NetworkUtils.safeString(item.getAuctionName()));

        mRefundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The after-sale page opens with the adapter's context and the constructor's
                // logistic id appended to the query; the two booleans are passed to WebActivity
                // unchanged.
                WebActivity.launchWithShareFlags(getContext(),"https://h5.mall.example/onlineapp/index.html#/order/saleDetail?id="+mLogisticId,false,true);
            }
        });
    }


}
