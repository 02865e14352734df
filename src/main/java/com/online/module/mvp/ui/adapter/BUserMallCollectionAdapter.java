/*
 * Binds one card in the self-operated consignment lists. The tab kind is fixed once by the
 * constructor's fromValue. The card shows a video mark, cover, title, a number-and-character line,
 * an HTML count summary, an attention count and a price. Status views are always hidden. Click
 * handlers then forward the row's current layout position and bean to one optional listener. Only
 * the handlers for the current tab's buttons are set. Because every handler reads the listener
 * field when clicked, setListener also affects rows that are already bound.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserMallCollectionBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils;

import app.image2.ImageLoader;

/**
 * 说明： 委托交易 自营
 */

public class BUserMallCollectionAdapter extends BaseCompatAdapter<BUserMallCollectionBean, BaseViewHolder> {
    /**
     * Set only by the constructor. It is compared with SEND_CURRENT_TAB_ZS and
     * SEND_CURRENT_TAB_XJ, and any other value wires neither tab's buttons.
     */
    private int fromType;// 当前所在的tab状态 0 已上架（自营） 1 已下架（自营）
    /**
     * This stored context, not the view's own, is used to load cover images.
     */
    private Context context;
    /**
     * May be null. Every click handler checks it at click time, so clicks made before setListener
     * do nothing.
     */
    private BUserMallCollectionClickListener listener;

    /**
     * Tab value 0. Only the sold-out button is wired for it.
     */
    public static final int SEND_CURRENT_TAB_ZS = 0;
    /**
     * Tab value 1. Put-away, replenishment, vendibility and modify-price buttons are wired for it.
     */
    public static final int SEND_CURRENT_TAB_XJ = 1;// 下架（自营）

    /**
     * Replaces any earlier listener. Rows bound before this call use the new one, because handlers
     * read the field on each click.
     */
    public void setListener(BUserMallCollectionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the row's layout position, read when the click happens, and the bean that
     * was bound.
     */
    public interface BUserMallCollectionClickListener {

        void onItemClick(int pos, BUserMallCollectionBean item);// ITEM点击

        void onWaitPayClick(int pos, BUserMallCollectionBean item);// 待支付点击

        void onHasCLSDClick(int pos, BUserMallCollectionBean item);// 交易取票点击

        void onSoldOut(int pos, BUserMallCollectionBean item);// 售罄

        void onPutAway(int pos, BUserMallCollectionBean item);// 上架

        void onReplenishment(int pos, BUserMallCollectionBean item);// 补货

        void onVendibility(int pos, BUserMallCollectionBean item);// 可售

        void onModifyPrice(int pos, BUserMallCollectionBean item);// 改价

    }

    /**
     * fromValue picks the tab behaviour for this adapter's whole life, and context is kept for
     * image loading.
     */
    public BUserMallCollectionAdapter(int fromValue, Context context, int layoutResId, @Nullable List<BUserMallCollectionBean> data) {
        super(layoutResId, data);
        this.fromType = fromValue;
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BUserMallCollectionBean item) {
        // These views are looked up before the null check, so a null item returns with them
        // unchanged.
        ZImageView mTouristIvIv = helper.getView(R.id.m_tourist_iv);
        View mVideoImg = helper.getView(R.id.m_video_img);
        TextView mTouristTitleTxt = helper.getView(R.id.m_tourist_title_txt);
        TextView mTouristConditionTxt = helper.getView(R.id.m_tourist_condition_txt);
        TextView mAttentionNumTxt = helper.getView(R.id.m_attention_num_txt);
        TextView mStatusTxt = helper.getView(R.id.m_status_txt);
        View mToAwaitPayTxt = helper.getView(R.id.m_to_await_pay_txt); // 查看支付
        View mLineView = helper.getView(R.id.m_line_view);
        LinearLayout mBtnLayout = helper.getView(R.id.m_btn_layout);
        ZPriceLayout mPriceLayout = helper.getView(R.id.m_price_layout);
        View mHasPayTxt = helper.getView(R.id.m_has_pay_txt); // 查看待出票
        View mSoldOut = helper.getView(R.id.m_sold_out_btn);
        View putawayBtn = helper.getView(R.id.m_putaway_btn);
        View replenishmentBtn = helper.getView(R.id.m_replenishment_btn);
        View vendibilityBtn = helper.getView(R.id.m_vendibility_btn);
        View modifyThePriceBtn = helper.getView(R.id.m_modify_the_price_btn);

        if (item == null) {
            return;
        }
        /* 视频标记 */
        mVideoImg.setVisibility(!TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.INVISIBLE);

        ImageLoader.loadImageInContext(context, mTouristIvIv, item.getPicPath());//封面图
        mTouristTitleTxt.setText(item.getName());//名称
        // 编号
        String productNo = "#" + item.getProductNo();
        // With number "A1" and character "X" this shows "#A1 · X". Without a character it shows
        // "#A1".
        mTouristConditionTxt.setText(!StringUtils.isEmpty(item.getCharacter()) ? productNo + " · " + item.getCharacter() : productNo);//编号
        // 数量
        Integer productCount = StringUtils.nullToZero(item.getProductCount());
        Integer salesCount = StringUtils.nullToZero(item.getSalesCount());
        Integer totalCount = StringUtils.nullToZero(item.getTotalCount());
        Integer attention = StringUtils.nullToZero(item.getAttention());
        // The buy-score flag, read through StringUtils.isTrue, decides how the price is drawn
        // further down.
        boolean isIntegalProduct = StringUtils.isTrue(item.getBuyScore());
        String sellCount = "";
        // Only positive counts add a segment, always in the order 可售, 已售, 委托. &nbsp; is used
        // because Html.fromHtml collapses plain spaces. For example, counts 2, 5 and 0 give "可售 2
        // 已售 5" with non-breaking gaps. All zeros give empty text.
        if (productCount > 0) {
            sellCount = "可售&nbsp;" + productCount + "&nbsp;&nbsp;";
        }
        if (salesCount > 0) {
            if (TextUtils.isEmpty(sellCount)) {
                sellCount = "已售&nbsp;" + salesCount + "&nbsp;&nbsp;";
            } else {
                sellCount += "&nbsp;已售&nbsp;" + salesCount + "&nbsp;&nbsp;";
            }
        }
        if (totalCount > 0) {
            if (TextUtils.isEmpty(sellCount)) {
                sellCount = "委托&nbsp;" + totalCount + "&nbsp;&nbsp;";
            } else {
                sellCount += "&nbsp;委托&nbsp;" + totalCount + "&nbsp;&nbsp;";
            }
        }
        // The summary is wrapped in a font tag and parsed as HTML, so the &nbsp; entities turn
        // into fixed spaces.
        Spanned content = Html.fromHtml("<font>" + sellCount + "</font>");
        mStatusTxt.setText(content);
        // 关注数量
        if (attention > 0) {
            // With zero attention the text is cleared.
            mAttentionNumTxt.setText(attention + "人关注");
        } else {
            mAttentionNumTxt.setText("");
        }
        // 出售信息价格
        if (isIntegalProduct) {
            // Score-priced products go through setStringPrice with true. Other products have the
            // price text set directly.
            mPriceLayout.setStringPrice(item.getPrice(), true);
        } else {

            mPriceLayout.setText(item.getPrice());
        }
        // 根据状态显示不同布局
        mHasPayTxt.setVisibility(View.GONE);// 查看待出票
        // With the line above, the pay, ticket, divider and button views are hidden on every bind,
        // so a recycled row never keeps them. Nothing later in this method shows them again.
        mToAwaitPayTxt.setVisibility(View.GONE);// 查看支付
        mLineView.setVisibility(View.GONE);
        mBtnLayout.setVisibility(View.GONE);

        // Only the current tab's buttons get listeners here. A listener once set on a view stays
        // until it is replaced.
        if (fromType == SEND_CURRENT_TAB_ZS) { // 商品状态 已上架 自营
            mSoldOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is taken when the click happens, so it reflects any inserts
                        // or removals made after binding.
                        listener.onSoldOut(helper.getLayoutPosition(), item);
                    }
                }
            });
        } else if (fromType == SEND_CURRENT_TAB_XJ) { // 商品状态 已下架 自营
            putawayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPutAway(helper.getLayoutPosition(), item);
                    }
                }
            });
            replenishmentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReplenishment(helper.getLayoutPosition(), item);
                    }
                }
            });
            vendibilityBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVendibility(helper.getLayoutPosition(), item);
                    }
                }
            });
            modifyThePriceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onModifyPrice(helper.getLayoutPosition(), item);
                    }
                }
            });
        }

        // A tap anywhere on the row goes to onItemClick, whatever the tab.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(helper.getLayoutPosition(), item);
                }
            }
        });

        /**
         * 查看支付
         */
        mToAwaitPayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // This forwards to onWaitPayClick even though the view is hidden above. It
                    // fires only if the view is made visible elsewhere.
                    listener.onWaitPayClick(helper.getLayoutPosition(), item);
                }
            }
        });
        /**
         * 查看待出票
         */
        mHasPayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // This forwards to onHasCLSDClick, with the same visibility situation as the
                    // pay view.
                    listener.onHasCLSDClick(helper.getLayoutPosition(), item);
                }
            }
        });
    }
}
