/*
 * Lists the user's orders with an optional multi-select mode, an invoice action label and a
 * checkbox per row. Selection is stored on each bean as checkedType (1 means checked). Toggling a
 * row flips that value, rebinds the row and notifies the listener. The host can then read the
 * totals through getCheckedCount and getCheckedIds. Entrusted orders (isYesTax 1) show a fixed
 * icon and cannot be toggled.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.bean.ZyAlreadyGetBean;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util.ImageDisplayUtil;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import shop.callback.InvoicingListener;

public class BUserAllOrdersAdapter extends BaseCompatAdapter<ZyAlreadyGetBean, BaseViewHolder> {
    /**
     * When true, every row shows its checkbox area and hides the invoice label. It is changed only
     * through setMoreChecked.
     */
    private boolean isMoreChecked = false;
    /**
     * Receives checkbox refresh events and invoice clicks from rows.
     */
    private InvoicingListener mOrdersInterface;

    public BUserAllOrdersAdapter(int layoutResId, @Nullable List<ZyAlreadyGetBean> data) {
        super(layoutResId, data);
    }

    // 设置图标状态
    private void setChecked(ZImageView view, int checkedType) {
        switch (checkedType) {
            case 0: // 未选中
                view.setImageResource(R.drawable.unselected);
                break;
            case 1: // 选中
                view.setImageResource(R.drawable.selected);
                break;
        }
    }

    /**
     * Counts over the whole data list, not only the visible rows, so off-screen checked items are
     * included.
     */
    public int getCheckedCount() {
        List<ZyAlreadyGetBean> list = getData();
        int count = 0;
        for (ZyAlreadyGetBean item : list) {
            if (item.getCheckedType() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Each checked id is followed by a comma, so checked orders 7 and 9 give "7,9," and no checked
     * order gives an empty string.
     */
    public String getCheckedIds() {
        StringBuffer buffer = new StringBuffer();
        List<ZyAlreadyGetBean> list = getData();
        for (ZyAlreadyGetBean item : list) {
            if (item.getCheckedType() == 1) {
                buffer.append(item.getOrderId());
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    public void setBUserAllOrdersInterface(InvoicingListener mOrdersInterface) {
        this.mOrdersInterface = mOrdersInterface;
    }

    /**
     * Every row's checkbox and invoice visibility depends on this flag, so the whole list is
     * rebound.
     */
    public void setMoreChecked(boolean moreChecked) {
        isMoreChecked = moreChecked;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ZyAlreadyGetBean itemBean) {
        FrameLayout mCheckedLayout = baseViewHolder.getView(R.id.mCheckedLayout);
        ZImageView mCheckedImg = baseViewHolder.getView(R.id.iv_check);
        ZImageView m_video_img = baseViewHolder.getView(R.id.m_video_img);
        ZRoundImageView m_collect_img_iv = baseViewHolder.getView(R.id.m_collect_img_iv);
        ZTextView m_collect_name_txt = baseViewHolder.getView(R.id.m_collect_name_txt);
        ZMTextView m_character_label = baseViewHolder.getView(R.id.m_character_label);
        ZPriceLayout m_price_layout = baseViewHolder.getView(R.id.m_price_layout);
        ZTextView m_end_time_txt = baseViewHolder.getView(R.id.m_end_time_txt);

        ZTextView mInvoiceTxt = baseViewHolder.getView(R.id.mInvoiceTxt);
        // The checked state is read once here. The click handler below uses this bind-time value,
        // and the row is rebound after each toggle so the next click sees the new state.
        int checked = itemBean.getCheckedType();
        int isYesTax = StringUtils2.toInteger(itemBean.getIsYesTax());//是否委托
        Integer payType = StringUtils2.toInteger(itemBean.getIsPayTax());

        //全选操作
        mCheckedLayout.setVisibility(isMoreChecked ? View.VISIBLE : View.GONE);
        // The invoice label is hidden in multi-select mode, and also for entrusted orders whose
        // tax-pay state is 0.
        if (isMoreChecked || (isYesTax == 1 && payType == 0)) {
            mInvoiceTxt.setText("");
            mInvoiceTxt.setVisibility(View.INVISIBLE);
        } else {
            String type = "";
            // For example, pay state 0 gives the "issue invoice" label, 2 gives "view invoice" and
            // 3 gives "failed". States 1 and 4 share the same "in progress" label. Any other value
            // leaves the label empty, which hides it.
            switch (payType) {
                case 0:
                    type = "开发票";
                    break;
                case 1:
                    type = "开票中";
                    break;
                case 2:
                    type = "查看发票";
                    break;
                case 3:
                    type = "开票失败";
                    break;
                case 4:
                    type = "开票中";
                    break;
            }


            if (!TextUtils.isEmpty(type)) {
                mInvoiceTxt.setText(type);
                mInvoiceTxt.setVisibility(View.VISIBLE);
            } else {
                mInvoiceTxt.setVisibility(View.INVISIBLE);
            }
        }

        //是否是委托单
        if (isYesTax == 0) {
            // 是否选中
            switch (checked) {
                case 0: // 未选中
                    mCheckedImg.setImageResource(R.drawable.unselected);
                    break;
                case 1: // 选中
                    mCheckedImg.setImageResource(R.drawable.selected);
                    break;
            }
            // Non-entrusted orders show their checked or unchecked icon and accept toggles.
            // Entrusted ones below get a fixed icon and a disabled click area.
            mCheckedLayout.setEnabled(true);
        } else if (isYesTax == 1) {
            mCheckedLayout.setEnabled(false);
            mCheckedImg.setImageResource(R.mipmap.buser_wt_wcj_icon);
        }

        //视频标志
        if (!TextUtils.isEmpty(itemBean.getVideoUrl())) {
            m_video_img.setVisibility(View.VISIBLE);
        } else {
            m_video_img.setVisibility(View.INVISIBLE);
        }

        //成交价
        m_price_layout.setDecimalPoint(true);

        //图片路径
        String imgPath = itemBean.getPicPath();
        // The picture is loaded through the helper that supplies a default image.
        ImageDisplayUtil.displayImageWithDefault(m_collect_img_iv.getContext(), m_collect_img_iv, imgPath);

        //结算日期
        m_end_time_txt.setText(DateUtils2.formatDate(itemBean.getEndDate()));


        String ratingAgency = StringUtils2.toText(itemBean.getRatingAgency());
        String ratingNumber = StringUtils2.toText(itemBean.getRatingNumber());

        String characterName = StringUtils2.toText(itemBean.getCharacterName());
        String descrCharacter = StringUtils2.toText(itemBean.getDescrCharacter());

        StringBuffer buffer = new StringBuffer();
        // Rating agency and number take precedence over the character name. For example, agency
        // "A", number "65" and description "X" give "A65X". With both rating fields empty, name
        // "N" gives "NX".
        if (!ratingAgency.isEmpty() || !ratingNumber.isEmpty()) {
            buffer.append(ratingAgency);
            buffer.append(ratingNumber);
        } else {
            buffer.append(characterName);
        }
        buffer.append(descrCharacter);
        //特征标签
        m_character_label.setText(buffer);

        //价格
        m_price_layout.setText(itemBean.getTotalAmount());
        //拍品名称
        m_collect_name_txt.setText(StringUtils2.emptyIfNull(itemBean.getAuctionName()));


        // Flips this bean's checkedType, rebinds only this row at its current adapter position,
        // then lets the host refresh totals.
        mCheckedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemBean.setCheckedType(checked == 1 ? 0 : 1);
                notifyItemChanged(baseViewHolder.getBindingAdapterPosition());
                if (null != mOrdersInterface) {
                    mOrdersInterface.onRefreshCheckedClick();
                }
            }
        });

        // The invoice action for this row is delegated to the listener along with the whole order
        // bean.
        mInvoiceTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrdersInterface.onInvoicingClick(itemBean);
            }
        });
    }

    public BUserAllOrdersAdapter(int layoutResId) {
        super(layoutResId);
    }
}
