/*
 * Binds one order card in the sold-out consignment list. It shows the quantity, order id, name,
 * number, price and formatted order time. The order status string is matched against four status
 * tokens. The first match sets the label text and background and decides whether the payment
 * countdown row or the settlement entry is visible. Two callbacks, settlement and item click, go
 * to one optional listener.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserMallCollectionBean;
import com.online.module.mvp.ui.widgets.BUserTimeTextView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import utils.DateUtils;
import app.util2.StringUtils;

import app.image2.ImageLoader;

/**
 * Row state comes from the bean during convert. The SparseArray of timers is created by the
 * constructor.
 */
public class BUserMallCollectionSellOutAdapter extends BaseCompatAdapter<BUserMallCollectionBean, BaseViewHolder> {
    private Context context;
    /**
     * May be null. Both click handlers check it when clicked, so setting it later also affects
     * rows already shown.
     */
    private BUserMallCollectionSellOutListener listener;
    private SparseArray<CountDownTimer> countDownMap;

    public void setListener(BUserMallCollectionSellOutListener listener) {
        this.listener = listener;
    }

    public interface BUserMallCollectionSellOutListener {

        void onAwaitSettlement(int pos, BUserMallCollectionBean item);// 待结算

        void onItemClick(int pos, BUserMallCollectionBean item);
    }

    /**
     * Keeps the context for resources and image loading, and starts with an empty timer map.
     */
    public BUserMallCollectionSellOutAdapter(Context context, int layoutResId, @Nullable List<BUserMallCollectionBean> data) {
        super(layoutResId, data);
        this.context = context;
        countDownMap = new SparseArray<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BUserMallCollectionBean item) {
        CardView cardView = helper.getView(R.id.m_card_view);
        ZImageView mTouristIvIv = helper.getView(R.id.m_tourist_iv);
        View mVideoImg = helper.getView(R.id.m_video_img);
        TextView mLogisticsCodeTxt = helper.getView(R.id.m_logistics_code_txt);
        ZTextView mStatusValueTxt = helper.getView(R.id.m_status_value_txt);
        TextView mTouristTitleTxt = helper.getView(R.id.m_tourist_title_txt);
        TextView mPxTxt = helper.getView(R.id.m_px_txt);
        TextView mTimeTxt = helper.getView(R.id.m_time_txt);
        View mToAwaitSettlementTxt = helper.getView(R.id.m_to_await_settlement_txt);
        View mTwoLineView = helper.getView(R.id.m_two_line_view);
        BUserTimeTextView mRemainingTimeBtn = helper.getView(R.id.m_remaining_time_btn);
        ZPriceLayout mPriceLayout = helper.getView(R.id.m_price_layout);
        TextView txtQuantity = helper.getView(R.id.txt_quantity);
        if (item == null) {
            return;
        }

        /* 视频标记 */
        mVideoImg.setVisibility(!TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.INVISIBLE);
        // 商品数量
        if (item.getQuantity() != null && item.getQuantity() > 0) {
            // Only a non-null positive quantity is shown, for example 3 as "x 3". Otherwise the
            // view is GONE and gives up its space.
            txtQuantity.setVisibility(View.VISIBLE);
            txtQuantity.setText("x " + item.getQuantity());
        } else {
            txtQuantity.setVisibility(View.GONE);
        }

        // The two &nbsp; keep a visible gap after 订单号, because Html.fromHtml collapses plain
        // spaces.
        mLogisticsCodeTxt.setText(Html.fromHtml("<font>订单号&nbsp;&nbsp;" + item.getOrderId() + "</font>"));
        // 商品名称
        mTouristTitleTxt.setText(StringUtils.nullToEmpty(item.getName()));
        String productNo =  "#" +item.getProductNo();
        // Same number line as the listing adapter: "#A1 · X" with a character, "#A1" without.
        mPxTxt.setText(!StringUtils.isEmpty(item.getCharacter()) ? productNo + " · " + item.getCharacter() : productNo);
        // 交易信息价格
        if (item.getBuyScore() != null && item.getBuyScore()) {
            // The Boolean is null-checked before unboxing, because unboxing null throws. A null
            // flag falls through to plain text.
            mPriceLayout.setStringPrice(item.getPrice(), true);
        } else {
            mPriceLayout.setText(item.getPrice());
        }
        // 交易信息时间获取
        mTimeTxt.setText(DateUtils.formatDateTime(item.getOrderTime()));

        ImageLoader.loadImageInContext(context, mTouristIvIv, item.getPicPath());//封面图

        // A null status becomes empty, so the contains checks below never throw. An empty or
        // unlisted status matches no branch, and the status views keep whatever they held before.
        String orderStatus = StringUtils.nullToEmpty(item.getOrderStatus());

        // The checks use contains, not equals, and the first match wins in the order pay, paid,
        // settling, settled.
        if (orderStatus.contains("WAIT_FOR_PAY")) {//待付款
            mStatusValueTxt.setBackground(context.getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg));
            mStatusValueTxt.setText("待支付");
            mToAwaitSettlementTxt.setVisibility(View.GONE);
            mTwoLineView.setVisibility(View.VISIBLE);
            // 详情倒计时
            mRemainingTimeBtn.setVisibility(View.VISIBLE);
            // The label is followed by two spaces and the rest-pay-time text as given. A missing
            // time shows only the label and spaces.
            mRemainingTimeBtn.setText("剩余支付" + "  " + StringUtils.nullToEmpty(item.getRestPayTime()));
        } else if (orderStatus.contains("HAS_PAID")) {//已支付
            mStatusValueTxt.setBackground(context.getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg));
            mStatusValueTxt.setText("已支付");
            // 隐藏按钮布局
            mToAwaitSettlementTxt.setVisibility(View.GONE);
            mTwoLineView.setVisibility(View.GONE);
            mRemainingTimeBtn.setVisibility(View.GONE);
        } else if (orderStatus.contains("SETTLING")) {//结算中
            mStatusValueTxt.setBackground(context.getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg));
            mStatusValueTxt.setText("结算中");
            // 隐藏按钮布局
            mToAwaitSettlementTxt.setVisibility(View.GONE);
            mTwoLineView.setVisibility(View.GONE);
            mRemainingTimeBtn.setVisibility(View.GONE);
        } else if (orderStatus.contains("SETTLED")) {//已结算
            mStatusValueTxt.setBackground(context.getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg));
            mStatusValueTxt.setText("已结算");
            // Only a settled order shows the settlement entry, whose click sends
            // onAwaitSettlement.
            mToAwaitSettlementTxt.setVisibility(View.VISIBLE);
            mTwoLineView.setVisibility(View.GONE);
            mRemainingTimeBtn.setVisibility(View.GONE);
        }

        /**
         * 待结算
         */
        mToAwaitSettlementTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it follows changes made to the list
                    // after binding.
                    listener.onAwaitSettlement(helper.getLayoutPosition(), item);
                }
            }
        });
        /**
         * item 点击
         */
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A tap anywhere on the card goes to onItemClick, whatever the order status.
                    listener.onItemClick(helper.getLayoutPosition(), item);
                }
            }
        });

    }
}
