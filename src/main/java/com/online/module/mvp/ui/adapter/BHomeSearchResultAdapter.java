/*
 * Binds a search-result list in which each row is either a product card or a VIP sign-up card. The
 * constructor picks both layouts once, from the style value passed in. For product rows, convert
 * reads the bean's stage and source strings to choose which labels, countdown, invoice icon and
 * price format to show. It takes the title, image and price either from the auction fields or from
 * the product fields. Button taps go out through the callback set with
 * setHomeSearchResultInterface, and nothing is sent while it is unset. Each row's countdown view
 * receives the shared timer map, and destoryTimer cancels and empties that map.
 */
package com.online.module.mvp.ui.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.bean.base.BaseImagesBean;
import com.online.module.mvp.contract.bhomeInterface.BHomeSearchResultInterface;
import com.online.module.mvp.ui.widgets.popup.BUserBillTipsPopupWindow;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import java.util.List;

import app.image2.ImageLoader;
import onekeylogin.OneKeyLoginHelper;
import popup.ActionSheetDialog;
import app.util2.DateUtils2;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * 商品搜索适配器
 */
public class BHomeSearchResultAdapter extends BaseMultiItemQuickAdapter<BHomeSearchResultDetailBean, BaseViewHolder> {

    /**
     * View type for product rows. The same value also serves as the style value compared against
     * mItemType.
     */
    public static final int TYPE_NORMAL = 1;

    /**
     * View type for the VIP sign-up row, which convertVipLayout binds instead of the product
     * logic.
     */
    public static final int TYPE_VIP = 2;

    /**
     * Membership level data whose price convertVipLayout shows. A value set later through
     * setUserLevelBean only appears once a VIP row is bound again.
     */
    private UserLevelBean   userLevelBean;

    /**
     * One timer map shared by every row; it is handed to each row's countdown view when a live
     * auction is bound.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Style passed to the constructor. It fixes which layouts were registered and which half of
     * convert runs, so it must keep its constructor value for the two to match.
     */
    private int     mItemType       = TYPE_NORMAL;  //商品样式

    private BHomeSearchResultInterface      bHomeSearchResultInterface;

    /**
     * Invoice tips popup, built afresh on each tap of an invoice icon.
     */
    private BUserBillTipsPopupWindow              tipsPopupWindow;

    /**
     * Walks the map by index with valueAt and cancels each non-null timer, then clears the map so
     * it starts empty if rows bind again. An empty map does nothing.
     */
    public void destoryTimer() {
        if (countDownMap != null && countDownMap.size() > 0) {
            for (int i = 0; i < countDownMap.size(); i++) {
                CountDownTimer mCountDownTimer = countDownMap.valueAt(i);
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
            }
            countDownMap.clear();
        }
    }

    /**
     * Receives follow, cart and VIP taps. While it is null, those taps only run the login check.
     */
    public void setHomeSearchResultInterface(BHomeSearchResultInterface bHomeSearchResultInterface) {
        this.bHomeSearchResultInterface = bHomeSearchResultInterface;
    }

    public void setUserLevelBean(UserLevelBean userLevelBean){
        this.userLevelBean  = userLevelBean;
    }

    /**
     * 带有商品 theme 种类的搜索结果适配器
     *
     * @param data       商品数据结果集
     * @param itemType   商品样式种类
     * @param userLevelBean 用户会员等级信息
     */
    public BHomeSearchResultAdapter(@Nullable List<BHomeSearchResultDetailBean> data, int itemType, UserLevelBean userLevelBean) {
        // Passes the row list to the base adapter. A null list is allowed by the annotation.
        super(data);

        // mItemType must be set before the addItemType calls, because their ternaries read it. For
        // example, itemType 1 registers the second_item layout and the grid VIP layout, and any
        // other value registers the plain item layout and the list VIP layout.
        mItemType   = itemType;
        this.userLevelBean  = userLevelBean;

        //专场商品的正常 type
        addItemType(this.TYPE_NORMAL, mItemType == TYPE_NORMAL ?
                //搜索结果 item 的样式（！！！注意，根据不同的 theme 种类显示样式）
                R.layout.bhome_search_result_adapter_second_item_layout
                //搜索结果 item 的样式（！！！注意，根据不同的 theme 种类显示样式）
                : R.layout.bhome_search_result_adapter_item_layout);
        //VIP 会员的 type
        addItemType(this.TYPE_VIP, mItemType == TYPE_NORMAL ? R.layout.home_search_result_gird_vip_item_layout
                : R.layout.home_search_result_vip_item_layout);
    }

    /**
     * Invoice tip text written during convert when an item supports invoices. It is a single field
     * shared by all rows, so each bind copies it into tipsText for its own listener.
     */
    private String  values          = "";


    /**
     * Binds one product row. It works out the image URL, title, display price, score price and
     * product type across the stage branches, then applies them all at the end.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BHomeSearchResultDetailBean item) {
        //按积分显示时的价格
        Double saleScore = 0.00;
        //价格显示类型（6 时按积分显示）
        Integer productType = 0;
        // VIP rows return here before any product view is looked up, since the VIP layouts are
        // bound by their own ids.
        if (baseViewHolder.getItemViewType() == this.TYPE_VIP) {
            //VIP 会员的商品项
            convertVipLayout(baseViewHolder, item);
            return;
        }

        // Position at bind time, passed to the follow callbacks so the caller can find the row.
        final int   dataIndex   = baseViewHolder.getLayoutPosition();

        //读取商品项的控件
        final ZRoundImageView   m_collect_img_iv    = baseViewHolder.getView(R.id.m_collect_img_iv);
        final TextView          m_collect_name_txt  = baseViewHolder.getView(R.id.m_collect_name_txt);
        final ZPriceLayout      m_price_layout      = baseViewHolder.getView(R.id.m_price_layout);

        final ZMTextView  m_mall_label        = baseViewHolder.getView(R.id.m_mall_label);
        final ZMTextView  m_best_label        = baseViewHolder.getView(R.id.m_best_label);
        final TextView    m_character_label   = baseViewHolder.getView(R.id.m_character_label);
        final ZTextView   m_times_txt         = baseViewHolder.getView(R.id.m_times_txt);
        final ZTextView   m_qi_label          = baseViewHolder.getView(R.id.m_qi_label);
        final ZTimeTextView m_end_time_txt       = baseViewHolder.getView(R.id.m_end_time_txt);
        final ZImageView m_unfollow_car_btn   = baseViewHolder.getView(R.id.m_unfollow_car_btn);
        final ZImageView      m_video_img         = baseViewHolder.getView(R.id.m_video_img);
        final ZImageView      m_ysp_img           = baseViewHolder.getView(R.id.m_ysp_img);
        // A null item returns once the views are fetched, before any of them is changed.
        if (item == null) {
            return;
        }

        //判断是否有视频
        m_video_img.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.INVISIBLE : View.VISIBLE);

        //商品来源
        String mFromStr = StringUtils2.toStr(item.getFrom());
        //是否精选
        final Integer mRecommend   = item.getRecommend();
        // Only a recommend value of exactly 0 shows the label; null or any other number hides it.
        if (null != mRecommend && mRecommend == 0) {
            //是精选
            m_best_label.setVisibility(View.VISIBLE);
            m_best_label.setText("精选");
        } else {
            //不是精选
            m_best_label.setVisibility(View.GONE);
        }

        final String mRatingAgency   = StringUtils2.toText(item.getRatingAgency());
        final String mRatingNumber   = StringUtils2.toText(item.getRatingNumber());
        final String mCharacterName  = StringUtils2.toText(item.getCharacterName());
        final String mCharacterDesc  = StringUtils2.toText(item.getCharacterDesc());
        StringBuffer mTagSb = new StringBuffer();
        // The tag is the rating agency plus the rating number when either is non-empty, otherwise
        // the character name, and the description is always appended. Agency "A", number "" and
        // description "D" give "AD".
        if (mRatingAgency.length() == 0 && mRatingNumber.length() == 0
                ) {
            mTagSb.append(mCharacterName);
        } else {
            mTagSb.append(mRatingAgency);
            mTagSb.append(mRatingNumber);
        }
        mTagSb.append(mCharacterDesc);
        m_character_label.setText(mTagSb);

        //商品结束时间
        String endAt      = DateUtils2.toTimeStr(item.getEndAt());
        //该商品出价次数
        Integer popularity = StringUtils2.toInt(item.getPopularity());
        //商品图片集合
        List<BaseImagesBean> images  = item.getImages();
        //是否关注该商品
        final boolean mIsWatched    = StringUtils2.isTrue(item.getWatched());
        // The source string decides the button icon. Items from the source compared here show a
        // follow or unfollow icon based on the watched flag, and all other sources show a cart
        // icon.
        if (mFromStr.equals("lansalix")) {
            if (mIsWatched) {
                //是平台自己发布的商品，且已经关注该商品
                m_unfollow_car_btn.setImageResource(R.mipmap.user_follow_icon);
            } else {
                //是平台自己发布的商品，且没有关注该商品
                m_unfollow_car_btn.setImageResource(R.mipmap.user_unfollow_icon);
            }
        } else {
            //不是平台自己发布的商品
            m_unfollow_car_btn.setImageResource(R.mipmap.g_add_shopping_cart_icon);
        }
        m_unfollow_car_btn.setVisibility(View.VISIBLE);
        Double mDisplayPrice    = StringUtils2.toDouble(item.getPrice());
        String mImgStr          = "";
        // The first image's URL gets a size suffix. With no images the URL stays empty unless a
        // later branch replaces it.
        if (images != null && images.size() > 0) {
            mImgStr = StringUtils2.toStr((images.get(0)).getUrl()) + "!400x400";
        }
        //竞拍阶段
        String mStage    = StringUtils2.toStr(item.getStage());
        String mTitleStr = StringUtils2.toStr(item.getTitle());


        // Clears any strikethrough left on a recycled view by the original-price branch below.
        m_times_txt.getPaint().setFlags(0);
        m_mall_label.setVisibility(View.GONE);

        //是否支持延时
        if (1 == StringUtils2.toInt(item.getIsDelay())) {
            m_ysp_img.setVisibility(View.VISIBLE);
        } else {
            m_ysp_img.setVisibility(View.INVISIBLE);
        }

        //取消倒计时
        m_end_time_txt.cancelTimer();
        // Non-default style: this half also drives the invoice icon and a live countdown. The
        // cancelTimer call just above stops any countdown from the row this view showed before.
        if (mItemType != TYPE_NORMAL) {
            final ZImageView  m_invoice_btn    = baseViewHolder.getView(R.id.m_invoice_btn);

            //是否支持发票
            int isTax = StringUtils2.toInt(item.getIsTax());
            //发票类型（为空时按 1 处理）
            int isInvoice = (item.getIsInvoice() != null ? StringUtils2.toInt(item.getIsInvoice()) : 1);
            // The invoice icon shows only when isTax is 1. An isInvoice of 0 picks the
            // merchant-invoice icon and text, and a null isInvoice counts as 1.
            if (isTax == 1) {
                //支持发票
                m_invoice_btn.setVisibility(View.VISIBLE);
                if (isInvoice == 0) {
                    //支持商家开票
                    values  = "此藏品支持商家开票";
                    m_invoice_btn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.invoice_orange_icon);
                } else {
                    //支持开发票
                    values  = "此藏品支持开发票";
                    m_invoice_btn.setImageResource(R.mipmap.invoice_icon);
                }
            } else {
                m_invoice_btn.setVisibility(View.INVISIBLE);
            }

            // Stage "2" starts a countdown to the end time. The bid count shows only when it is
            // above zero, for example "3次出价".
            if ("2".equals(mStage)) {
                //正在拍卖的
                m_end_time_txt.startCountdown(endAt,countDownMap);
                m_end_time_txt.setVisibility(View.VISIBLE);
                m_qi_label.setVisibility(View.INVISIBLE);
                m_times_txt.setVisibility(View.VISIBLE);
                if (popularity.intValue() > 0) {
                    m_times_txt.setText(popularity + "次出价");
                } else {
                    m_times_txt.setText("");
                }


            } else if ("1".equals(mStage)) {
                //待拍卖的
                m_qi_label.setVisibility(View.VISIBLE);
                // Stage "1" shows the starting label and hides the countdown and the bid count.
                m_end_time_txt.setText("");
                m_end_time_txt.setVisibility(View.GONE);
                m_times_txt.setVisibility(View.INVISIBLE);
            } else if ("3".equals(mStage)) {
                //已拍卖的
                m_invoice_btn.setVisibility(View.INVISIBLE);
                // Stage "3" replaces the countdown with the formatted end time and hides the
                // invoice and follow buttons. Hiding the follow button also hides its label
                // further down.
                m_end_time_txt.setText(DateUtils2.formatEndTime(endAt));
                m_end_time_txt.setVisibility(View.VISIBLE);
                m_qi_label.setVisibility(View.INVISIBLE);
                m_unfollow_car_btn.setVisibility(View.INVISIBLE);
                //判断是否是商城
                if ("mall".equals(mFromStr)) {
                    //标记商城商品
                    m_mall_label.setText("一口价");
                    m_mall_label.setVisibility(View.VISIBLE);
                    // For mall items the count is shown as a quantity, and only when it is above
                    // 1, for example "x 2".
                    if(popularity.intValue() > 1){
                        m_times_txt.setText("x " + popularity);
                        m_times_txt.setVisibility(View.VISIBLE);
                    }else{
                        m_times_txt.setVisibility(View.INVISIBLE);
                    }
                    //拍卖类型
                    String auctionType      = StringUtils2.toStr(item.getAuctionType());

                    // auctionType "6" sets productType to 6, which sends the price display below
                    // to the score branch with saleScore taken from the price. Inside this branch
                    // the emptiness check is never true.
                    if ("6".equals(auctionType)) {
                        saleScore = StringUtils2.toDouble(item.getPrice());
                        productType = (TextUtils.isEmpty(auctionType)  || auctionType.length()  <= 0) ? 0 : StringUtils2.toInt(Integer.parseInt(auctionType));
                    }
                    mDisplayPrice   = item.getPrice();
                } else {
                    m_times_txt.setVisibility(View.INVISIBLE);
                    // Non-mall finished items show price plus service fee. A price of 100 and a
                    // fee of 5 show 105.
                    mDisplayPrice   = StringUtils2.toDouble(item.getPrice()) + StringUtils2.toDouble(item.getServiceFee());
                }

            } else {
                //其他阶段的商品
                m_invoice_btn.setVisibility(View.INVISIBLE);
                m_qi_label.setVisibility(View.INVISIBLE);
                m_end_time_txt.setVisibility(View.VISIBLE);
                //商品名称
                mTitleStr      = StringUtils2.toStr(item.getName());
                // Any other stage is read as a catalogue product: name, picture and stock line
                // come from the product fields. 12 items with unit "件" show "库存 12 件".
                mImgStr        = StringUtils2.toStr((item.getPicUrl() + "!400x400"));

                //商品单位
                String attrUnits = StringUtils2.toStr(item.getAttrUnits());
                m_end_time_txt.setText("库存 " + StringUtils2.toInt(item.getProductCount()) + " " + attrUnits);

                //商品价格
                mDisplayPrice = StringUtils2.toDouble(item.getBuyAmount());
                //售卖积分
                saleScore = StringUtils2.toDouble(item.getSaleScore());
                //商品类型
                productType = StringUtils2.toInt(item.getProductType());
                //原价
                Double oldBuyAmount = StringUtils2.toDouble(item.getOldBuyAmount());
                // An original price above zero is shown struck through next to the current price,
                // and otherwise it is hidden and the paint flags are reset.
                if (oldBuyAmount > 0) {
                    m_times_txt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    m_times_txt.setVisibility(View.VISIBLE);
                    m_times_txt.setText(StringUtils2.formatPrice(oldBuyAmount));
                } else {
                    m_times_txt.setVisibility(View.INVISIBLE);
                    m_times_txt.getPaint().setFlags(0);
                }
            }
            //弹窗显示绑定该项时的提示文字
            final String tipsText = values;
            // The listener shows the tip text copied at bind time in a new popup anchored to the
            // invoice icon.
            m_invoice_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipsPopupWindow != null) {
                        tipsPopupWindow    = null;
                    }
                    tipsPopupWindow     = new BUserBillTipsPopupWindow(getContext(), 5, tipsText);
                    tipsPopupWindow.setHiddenView(true);
                    new ActionSheetDialog.PopupBuilder(getContext())
                            .hasShadowBg(false)
                            .atView(m_invoice_btn)
                            .asCustom(tipsPopupWindow)
                            .show();
                }
            });
        } else {
            // Default style: the count text is reset first so a recycled view starts blank. This
            // half has no invoice icon and no live countdown.
            m_times_txt.setVisibility(View.INVISIBLE);
            m_times_txt.setText("");
            if ("2".equals(mStage)) {
                //正在拍卖的
                m_times_txt.setVisibility(View.VISIBLE);
                // A count of 0 shows an empty string, and 4 shows "4次出价".
                m_times_txt.setText(popularity.intValue() > 0 ? "" + popularity + "次出价" : "");
                m_end_time_txt.setText("");
                m_end_time_txt.setVisibility(View.INVISIBLE);
                m_qi_label.setVisibility(View.INVISIBLE);
            } else if ("1".equals(mStage)) {
                //待拍卖的
                m_end_time_txt.setText("");
                m_end_time_txt.setVisibility(View.INVISIBLE);
                m_qi_label.setVisibility(View.VISIBLE);
            } else if ("3".equals(mStage)) {
                //已拍卖的
                m_unfollow_car_btn.setVisibility(View.GONE);
                // Finished items here use the short end-time format, and the follow button is
                // removed from the layout with GONE rather than INVISIBLE.
                m_end_time_txt.setText(DateUtils2.formatShortEndTime(endAt));
                m_end_time_txt.setVisibility(View.VISIBLE);
                m_qi_label.setVisibility(View.INVISIBLE);
                //判断是否是商城
                if ("mall".equals(mFromStr)) {
                    //标记商城商品
                    m_mall_label.setText("一口价");
                    m_mall_label.setVisibility(View.VISIBLE);
                    if (popularity.intValue() > 1) {
                        m_times_txt.setText("x " + popularity);
                        m_times_txt.setVisibility(View.VISIBLE);
                    } else {
                        m_times_txt.setVisibility(View.INVISIBLE);
                    }

                    //拍卖类型
                    String auctionType            = StringUtils2.toStr(item.getAuctionType());
                    if ("6".equals(auctionType)) {
                        saleScore = StringUtils2.toDouble(item.getPrice());
                        productType = (TextUtils.isEmpty(auctionType)  || auctionType.length()  <= 0) ? 0 : StringUtils2.toInt(Integer.parseInt(auctionType));
                    }
                    mDisplayPrice   = StringUtils2.toDouble(item.getPrice());
                } else {
                    m_times_txt.setVisibility(View.INVISIBLE);
                    mDisplayPrice   = StringUtils2.toDouble(item.getPrice()) + StringUtils2.toDouble(item.getServiceFee());
                }




            } else {
                m_end_time_txt.setText("");
                m_end_time_txt.setVisibility(View.INVISIBLE);
                // For other stages, items from the compared source keep their auction title, image
                // and price, while other sources switch to the product name, picture, buy amount,
                // score and product type.
                if ("lansalix".equals(mFromStr)){
                    //是平台商品
                    m_qi_label.setVisibility(View.INVISIBLE);
                }else {
                    mTitleStr      = StringUtils2.toStr(item.getName());
                    mImgStr        = StringUtils2.toStr((item.getPicUrl() + "!400x400"));
                    mDisplayPrice = StringUtils2.toDouble(item.getBuyAmount());
                    saleScore = StringUtils2.toDouble(item.getSaleScore());
                    productType = StringUtils2.toInt(item.getProductType());
                }
                m_qi_label.setVisibility(View.INVISIBLE);
            }
        }


        //loadImageInContext the image
        ImageLoader.loadImageInContext(m_collect_img_iv.getContext(), m_collect_img_iv, mImgStr);

        //set the name
        m_collect_name_txt.setText(mTitleStr);

        // A productType of 6 shows the score as a string without decimals. Otherwise, unsold items
        // from the compared source drop decimals and everything else keeps them; with stage "3",
        // any source keeps decimals.
        if (6 == productType) {
            m_price_layout.setStringPrice(saleScore.toString(), true);
            //是否有小数点保留
            m_price_layout.setDecimalPoint(false);
        } else {
            if ("lansalix".equals(mFromStr) && !mStage.equals("3")) {
                //是否有小数点保留
                m_price_layout.setDecimalPoint(false);
            } else {
                m_price_layout.setDecimalPoint(true);
            }
            //set the price

            m_price_layout.setText(mDisplayPrice);
        }

        // The follow's word (over it) shows and hides with it.
        baseViewHolder.getView(R.id.m_unfollow_car_label).setVisibility(m_unfollow_car_btn.getVisibility());
        // Final copy of the source read by the click listener.
        final String mFromStr2 = mFromStr;

        m_unfollow_car_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user starts the one-tap login flow and nothing is sent.
                if(!BaseApplication.isLogin){
                    OneKeyLoginHelper.resetAuthTheme(m_collect_img_iv.getContext());
                    return;
                }
                if (mFromStr2.equals("lansalix")) {
                    // The watched flag is read from the bean at tap time, not from the value
                    // captured at bind. Once the bean is updated, the next tap sends the opposite
                    // call.
                    if (StringUtils2.isTrue(item.getWatched())) {
                        if (bHomeSearchResultInterface != null) {
                            bHomeSearchResultInterface.onCancelAttentionClick(StringUtils2.toStr(item.getId()), dataIndex);
                        }
                    } else {
                        if (bHomeSearchResultInterface != null) {
                            bHomeSearchResultInterface.onAddAttentionClick(StringUtils2.toStr(item.getId()), dataIndex);
                        }
                    }
                } else {
                    //添加购物车
                    if (bHomeSearchResultInterface != null)
                        bHomeSearchResultInterface.onAddCatShoppingClick(StringUtils2.toStr(item.getProductNo()));
                }
            }
        });
    }

    /**
     * 根据勾选状态切换图标
     */
    private void checkedView(ZImageView v,boolean isCheckd){
        // true shows the finished-check icon and false shows the unselected icon.
        if(isCheckd){
            v.setImageResource(R.mipmap.bhome_novice_zone_finish_icon);
        }else {
            v.setImageResource(R.mipmap.item_green_vip_unselector);
        }
    }


    /**
     * VIP 会员样式
     */
    private void convertVipLayout(BaseViewHolder baseViewHolder, final BHomeSearchResultDetailBean item) {
        //同意协议的 txt
        ZTextView       agreeText           = baseViewHolder.getView(R.id.agreeTxt);
        // Gets the VIP row's views. The agree state lives on the bean, so the checkbox redraws
        // correctly when the row binds again.
        final ZImageView      mCheckedBtn         = baseViewHolder.getView(R.id.mCheckedBtn);
        ZBTextView mVipPrice           = baseViewHolder.getView(R.id.mVipPriceTxt);
        LinearLayoutCompat mFootVipLayout      = baseViewHolder.getView(R.id.mFootVipLayout);
        ZTextView       openVipHtmlTxt      = baseViewHolder.getView(R.id.openVipHtmlTxt);
        //判断是否同意服务协议
        checkedView(mCheckedBtn, StringUtils2.isTrue(item.getAgree()));
        // Opens the membership help page in WebActivity.
        openVipHtmlTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.launchWithShareFlags(getContext(),"https://h5.shop.example/onlineapp/index.html#/account/help/member",false,true);
            }
        });

        // The agreement text and the checkbox flip the same bean flag and redraw the icon, so
        // tapping either one toggles agreement.
        agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setAgree(!StringUtils2.isTrue(item.getAgree()));
                checkedView(mCheckedBtn,item.getAgree());
            }
        });


        mCheckedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setAgree(!StringUtils2.isTrue(item.getAgree()));
                checkedView(mCheckedBtn,item.getAgree());
            }
        });


        // Reads the price from userLevelBean. Appending "" turns the value into text.
        mVipPrice.setText(userLevelBean.getPrice() + "");
        //开通VIP接口
        mFootVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: login first, then agreement with a toast if it is
                // missing, and only then the open-VIP callback.
                if(!BaseApplication.isLogin){
                    OneKeyLoginHelper.resetAuthTheme(getContext());
                    return;
                }
                if(!StringUtils2.isTrue(item.getAgree())){
                    ToastUtils.show("请先阅读并同意服务协议");
                    return;
                }
                if(bHomeSearchResultInterface !=null) bHomeSearchResultInterface.onVipOpenClick();
            }
        });
    }
}
