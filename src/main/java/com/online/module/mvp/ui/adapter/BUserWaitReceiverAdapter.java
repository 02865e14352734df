/*
 * Binds one shipment awaiting receipt per row from a BUserLogisticItemBean. The number of product
 * images found, not the line count, chooses the layout: one image shows the single-product view
 * built from the product that owns it, two or more fill a strip of up to three thumbnails, and
 * none hides both. The logistics status code colors or hides the status label. Four boolean flags
 * on the item each control one action button, and the bottom bar is hidden when all four are
 * false. Taps are throttled and passed to the OnReceiverClickListener with the row's position at
 * tap time.
 */
package com.online.module.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticProductBean;
import com.online.module.bean.BUserProductImageBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

import app.rx.RxViewClicks;

/**
 * 买家我的发货 - 待收货Adapter
 */
public class BUserWaitReceiverAdapter extends BaseQuickAdapter<BUserLogisticItemBean, BaseViewHolder> {
    /**
     * Public and nullable. Each of the five click handlers checks it when the tap arrives, so it
     * may be set before or after binding.
     */
    public OnReceiverClickListener listener;

    public BUserWaitReceiverAdapter(int layoutResId, @Nullable List<BUserLogisticItemBean> data) {
        super(layoutResId, data);
    }

    public void setListener(OnReceiverClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserLogisticItemBean item) {
        View lineView = helper.getView(R.id.line_view);
        LinearLayout llBottomLayout = helper.getView(R.id.ll_bottom_layout);
        LinearLayout mSingleItemLayout = helper.getView(R.id.m_single_item_layout); //单个商品布局
        TextView mLogisticsCodeTxt = helper.getView(R.id.m_logistics_code_txt); //发货单 + 单号
        ZTextView mStatusValueTxt = helper.getView(R.id.m_status_value_txt); //判断状态（待收货， 已完成， 待发货数量）
        ZTextView mSearchLogisticsBtn = helper.getView(R.id.btn_search_logistics_btn); //查看物流按钮
        ZTextView mCollectCountTxt = helper.getView(R.id.m_collect_count_txt); //商品数量
        TextView mLogisticsNameTxt = helper.getView(R.id.m_logistics_name_txt); //物流方式
        TextView mBusinessNameTxt = helper.getView(R.id.m_business_name_txt); //商店名称
        TextView mCollectNameTxt = helper.getView(R.id.m_collect_name_txt); //商品名称
        TextView mNumberValueTxt = helper.getView(R.id.m_number_value_txt); //商品总件数
        ZImageView mCollectIv0 = helper.getView(R.id.m_collect_img_iv_0)
                , mCollectIv1 = helper.getView(R.id.m_collect_img_iv1)
                , mCollectIv2 = helper.getView(R.id.m_collect_img_iv2)
                , mCollectIv3 = helper.getView(R.id.m_collect_img_iv3);

        ZTextView okBtn = helper.getView(R.id.btn_ok);
        ZPriceLayout totalPrice = helper.getView(R.id.total_price);
        ZTextView remindBtn = helper.getView(R.id.btn_remind);
        ZTextView cancelBtn = helper.getView(R.id.btn_cancel);

        LinearLayout mThreeIvLayout2 = helper.getView(R.id.ll_three_iv); //多个商品布局

        // The line count is only displayed here. It plays no part in choosing the layout.
        mNumberValueTxt.setText(StringUtils2.toInteger(item.getTotalLines()) + "");

        //商品
        List<BUserLogisticProductBean> details = item.getDetails();
        List<BUserProductImageBean> detailsImages = new ArrayList<>();
        // Ends up as the last product in details that has at least one image. When exactly one
        // image was found, this is the only product with an image.
        BUserLogisticProductBean imageProduct = null;

        //取出物品第一张图片
        if (details != null) {
            for (BUserLogisticProductBean bean : details) {
                List<BUserProductImageBean> images = bean.getImages();
                if (images != null && images.size() > 0) {
                    detailsImages.add(images.get(0));
                    imageProduct = bean;
                }
            }
        }

        //数量为1
        if (detailsImages.size() == 1) {
            // Chosen by image count. Example: products with [no images], [x], [no images] take
            // this single-product branch and show the second product's name, store and count.
            mSingleItemLayout.setVisibility(View.VISIBLE);
            mCollectCountTxt.setVisibility(View.VISIBLE);
            mThreeIvLayout2.setVisibility(View.INVISIBLE);
            if (details != null && details.size() > 0) {
                // Uses the product that owns the image, not details.get(0).
                BUserLogisticProductBean logProductBean = imageProduct;
                if (logProductBean == null) {
                    return;
                }
                String from = StringUtils2.safeString(logProductBean.getFrom());
                Integer count = StringUtils2.toInteger(logProductBean.getCount());
                // A zero count is shown as 1. Example: count 0 gives "x 1" and count 4 gives "x
                // 4". A negative count, or a product whose from value matches the fixed store
                // name, leaves the text empty.
                count = count != 0 ? count : 1;
                if (count >= 0 && !"示例商城".equals(from)) {
                    mCollectCountTxt.setText("x " + count);
                } else {
                    mCollectCountTxt.setText("");
                }
                mCollectNameTxt.setText(StringUtils2.safeString(logProductBean.getAuctionName()));
                mBusinessNameTxt.setText(StringUtils2.safeString(logProductBean.getFrom()));
            } else {
                mCollectNameTxt.setText("");
                mBusinessNameTxt.setText("");
            }

            if (detailsImages.size() > 0) {
                ImageLoader.loadImageInContext(getContext(), mCollectIv0, detailsImages.get(0).getSrc());
            } else {
                ImageLoader.loadImageInContext(getContext(), mCollectIv0, "");
            }
        }
        //数量 >= 2
        else if (detailsImages.size() > 1) {
            mSingleItemLayout.setVisibility(View.INVISIBLE);
            mThreeIvLayout2.setVisibility(View.VISIBLE);
            // The fourth view shows only with three or more images, so with exactly two the third
            // slot stays hidden.
            mCollectIv3.setVisibility(detailsImages.size() > 2 ? View.VISIBLE : View.INVISIBLE);
            if (detailsImages.size() == 2) {
                ImageLoader.loadImageInContext(getContext(), mCollectIv1, detailsImages.get(0).getSrc());
                ImageLoader.loadImageInContext(getContext(), mCollectIv2, detailsImages.get(1).getSrc());
            } else if (detailsImages.size() > 2) {
                ImageLoader.loadImageInContext(getContext(), mCollectIv1, detailsImages.get(0).getSrc());
                ImageLoader.loadImageInContext(getContext(), mCollectIv2, detailsImages.get(1).getSrc());
                ImageLoader.loadImageInContext(getContext(), mCollectIv3, detailsImages.get(2).getSrc());
            }
        }
        //隐藏所有图片
        else {
            // Reached when no product has an image, even if details is not empty.
            mSingleItemLayout.setVisibility(View.INVISIBLE);
            mThreeIvLayout2.setVisibility(View.INVISIBLE);
        }

        mLogisticsNameTxt.setText(StringUtils2.safeString(item.getLogisticTypeName()));
        mLogisticsCodeTxt.setText("发货单" + "  " + item.getLogisticId());
        // The label text comes from the status name, while its color and visibility come from the
        // separate status code below.
        mStatusValueTxt.setText(StringUtils2.safeString(item.getLogisticsStatusName()));

        Double totalPriceValue = item.getTotalPrice();
        // A missing total price removes the price view with GONE rather than showing zero.
        if (totalPriceValue != null) {
            totalPrice.setVisibility(View.VISIBLE);
            totalPrice.setText(totalPriceValue);
        } else {
            totalPrice.setVisibility(View.GONE);
        }

        //按物流状态设置状态标签背景，未知状态隐藏标签
        String logisticsStatus = StringUtils2.safeString(item.getLogisticsStatus());
        // Reset to visible on every bind because the default case below hides it. Without this
        // reset, a recycled row would keep a hidden label.
        mStatusValueTxt.setVisibility(View.VISIBLE);
        // Codes 01 to 05 and 11 give a red label, 06 green and 07 orange. Any other code,
        // including an empty one, hides the label.
        switch (logisticsStatus) {
            case "01":
            case "02":
            case "03":
            case "04":
            case "05":
            case "11":
                mStatusValueTxt.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg));
                break;
            case "06":
                mStatusValueTxt.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg));
                break;
            case "07":
                mStatusValueTxt.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_orange_two_radius_bg));
                break;
            default:
                mStatusValueTxt.setVisibility(View.INVISIBLE);
                mStatusValueTxt.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_blue_two_radius_bg));
                break;
        }

        // Each flag drives one button on its own, so several buttons can appear together, for
        // example confirm and logistics.
        boolean isConfirmReceipt = StringUtils2.toBoolean(item.getConfirmReceipt()); //确认收货
        boolean isRemind = StringUtils2.toBoolean(item.getRemind());                 //提醒
        boolean isSearchLog = StringUtils2.toBoolean(item.getLogisticInfo());        //物流信息
        boolean isCancelDeliver = StringUtils2.toBoolean(item.getCancelDeliver());   //取消发货

        //没有任何操作按钮时，隐藏底部layout和分割线
        if (!isConfirmReceipt && !isRemind && !isSearchLog && !isCancelDeliver) {
            // When every flag is false, the buttons' own visibilities are not set, because hiding
            // the bar and the divider already removes them from view.
            lineView.setVisibility(View.GONE);
            llBottomLayout.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
            llBottomLayout.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(isCancelDeliver ? View.VISIBLE : View.GONE);//取消发货
            okBtn.setVisibility(isConfirmReceipt ? View.VISIBLE : View.GONE); //确定按钮
            mSearchLogisticsBtn.setVisibility(isSearchLog ? View.VISIBLE : View.GONE);
            if (isRemind) {
                remindBtn.setVisibility(View.VISIBLE);
                // A remind count above zero disables the button and greys it. Example: remindCount
                // 1 gives a disabled grey button, while 0 gives an enabled red-bordered one.
                if (StringUtils2.toInteger(item.getRemindCount()) > 0) {
                    remindBtn.setEnabled(false);
                    remindBtn.setBackground(getContext().getResources().getDrawable(R.drawable.app_unfouce_btn_bg));
                    remindBtn.setTextColor(getContext().getResources().getColor(R.color.flag_color_BBBBBB));
                } else {
                    remindBtn.setEnabled(true);
                    remindBtn.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_border_seventeen_radius_bg));
                    remindBtn.setTextColor(getContext().getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A));
                }
            } else {
                remindBtn.setVisibility(View.GONE);
            }
        }
        //查看物流
        RxViewClicks.clicks(mSearchLogisticsBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // throttleFirst passes the first tap and drops further taps on this button for two
            // seconds. The adapter position is read when the tap arrives.
            if (listener != null) {
                listener.onLogisticBtnClick(helper.getAdapterPosition(), item);
            }
        });
        //确认收货
        RxViewClicks.clicks(okBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onOkBtnClick(helper.getAdapterPosition(), item);
            }
        });

        //提醒
        RxViewClicks.clicks(remindBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onRemindBtnClick(helper.getAdapterPosition(), item);
            }
        });

        //取消发货
        RxViewClicks.clicks(cancelBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onCancelBtnClick(helper.getAdapterPosition(), item);
            }
        });
        //条目点击
        RxViewClicks.clicks(helper.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onItemClick(helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Five callbacks, one for each action button plus the row tap, each given the adapter position
     * at tap time and the item bound to the row.
     */
    public interface OnReceiverClickListener {
        void onItemClick(int position, BUserLogisticItemBean item);

        void onOkBtnClick(int position, BUserLogisticItemBean item);

        void onLogisticBtnClick(int position, BUserLogisticItemBean item);

        void onRemindBtnClick(int position, BUserLogisticItemBean item);

        void onCancelBtnClick(int position, BUserLogisticItemBean item);
    }
}
