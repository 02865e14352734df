/*
 * Binds auction special entries into list rows through BaseQuickAdapter's convert callback,
 * filling a cover image, a badge, the title, the merchant name, an item count and a date range.
 * Titles of entries whose free-market flag is "3" get an inline icon after the text that is also
 * clickable and opens a web page titled with the entry name; other titles are plain text. The row
 * layout is chosen by the caller through the constructor.
 */
package com.online.module.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.SpecialDetailBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.myview.CenterAlignImageSpan;
import com.lansalix.www.ui.myview.MyTextView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import java.util.List;

import app.util.DateUtil;
import app.util.StringUtil;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class CalendarListAdapter extends BaseQuickAdapter<SpecialDetailBean, BaseViewHolder> {

    public CalendarListAdapter(int layoutResId, @Nullable List<SpecialDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDetailBean item) {
        ZImageView mIvImg = helper.getView(R.id.image);
        MyTextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_time = helper.getView(R.id.tv_time);
        ZImageView mYspImg = helper.getView(R.id.m_ysp_img);

        // A null item leaves the row's views as they were, since nothing below is bound.
        if (item == null) {
            return;
        }
        // Falls back to the bundled loading placeholder when the entry has no cover link.
        if (!TextUtils.isEmpty(item.getIndexLink())) {
            ImageLoader.loadImageInContext(mIvImg.getContext(),mIvImg, item.getIndexLink());
        } else {
            ImageLoader.loadImageInContext(mIvImg.getContext(),mIvImg, R.drawable.loading_default);
        }
        // Only an isDelay value that converts to 1 shows the badge; INVISIBLE keeps the badge's
        // space so the row layout does not shift.
        int isDelay = StringUtils2.toInteger(item.getIsDelay());
        if (1 == isDelay) {
            mYspImg.setVisibility(View.VISIBLE);
        } else {
            mYspImg.setVisibility(View.INVISIBLE);
        }

        final String finalMTiteStr = StringUtils2.safeString(item.getName());

        // 设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the web page titled with the entry name, then clears the highlight colour
                // so the tapped span does not stay tinted.
                WebActivity.launchWithTitle(tv_name.getContext(), finalMTiteStr,"https://h5.auction.example/trust/v1.1/index.html#","");
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(tv_name.getContext().getResources().getColor(android.R.color.transparent));
                }
            }
        };

        if ("3".equals(StringUtils2.safeString(item.getIsFreeMarket()))) {
            // Three spaces are appended and the icon replaces the middle one: for a 5-character
            // title the span covers index 6 up to 7, leaving one space on each side of the icon.
            int titleLength = finalMTiteStr.length();
            Drawable drawable = ContextCompat.getDrawable(tv_name.getContext(), R.drawable.zhou_icon);
            // An ImageSpan drawable needs bounds or it draws at zero size; here it uses its own
            // minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            SpannableString spanEt = new SpannableString(finalMTiteStr + "   ");
            spanEt.setSpan(span, titleLength + 1, titleLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanEt.setSpan(clickableSpan, titleLength + 1, titleLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A link movement method is needed for the ClickableSpan to receive taps; the
            // plain-title branch does not set one.
            tv_name.setMovementMethod(MyTextView.LocalLinkMovementMethod.getInstance());
            tv_name.setText(spanEt);
        } else {
            tv_name.setText(finalMTiteStr);
        }
        String merchantName = StringUtils2.safeString(item.getMerchantName());
        tv_shop_name.setText(merchantName);
        String auctionCount = item.getAuctionCount();
        // The count is shown in red followed by a unit label, or cleared so a recycled row does
        // not keep an earlier count.
        if (!StringUtil.isEmptyOrNull(auctionCount)) {
            tv_count.setText(Html.fromHtml("<font color=red>" + auctionCount + "</font> 项"));
        } else {
            tv_count.setText("");
        }
        // Start and end are each shown as a month-day value, joined by a dash.
        String time = DateUtil.getLocalMonthDay(item.getStartAt()) + " - " + DateUtil.getLocalMonthDay(item.getEndAt());
        tv_time.setText(time);
    }
}
