/*
 * Binds notices to list rows. The title text gets an inline icon when the notice is pinned or its
 * subType is "2". A thumbnail is shown only when an image URL exists, and the show time is written
 * into the read-times view. The pinned check comes first, so a pinned notice with subType "2" gets
 * only the pinned icon.
 */
package com.syvazo.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvazo.bean.CardNoticeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.CenterAlignImageSpan;

import java.util.List;

import app.util.ImageDisplayUtil;

import app.util2.StringUtils2;

public class CardNoticeListAdapter extends BaseQuickAdapter<CardNoticeBean, BaseViewHolder> {


    public CardNoticeListAdapter(int layoutResId, List<CardNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardNoticeBean item) {

        TextView contentView = helper.getView(R.id.notice_content);
        TextView timeView = helper.getView(R.id.notice_time);
        TextView readTimesView = helper.getView(R.id.notice_readtimes);
        ImageView imageView = helper.getView(R.id.notice_image);

        // A null item returns after the view lookups, so the recycled row keeps its earlier
        // contents.
        if (item == null) {
            return;
        }


        String subType = StringUtils2.safeString(item.getSubType());
        Integer isTop = StringUtils2.safeInteger(item.isTop());
        String title = StringUtils2.safeString(item.getTitle());
        String showTime = StringUtils2.safeString(item.getShowTime());
        String imgUrl = item.getImgUrl();

        Drawable drawable;
        CenterAlignImageSpan imageSpan;
        SpannableString spannableString;
        /*
         * 置顶
         * */
        if (isTop == 1) {
            drawable = ContextCompat.getDrawable(contentView.getContext(), R.drawable.top);
            // An ImageSpan draws nothing sensible without bounds, so the drawable's minimum width
            // and height are used as its size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imageSpan = new CenterAlignImageSpan(drawable);
            // Two leading spaces are added. The span covers only index 0, so the first space is
            // drawn as the icon and the second stays as a gap. For example, title "A" becomes "
            // A", with the icon over [0, 1).
            String spannableText = "  " + title;
            spannableString = new SpannableString(spannableText);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
        } else if ("2".equals(subType)) {
            // This branch mirrors the pinned branch and differs only in the icon.
            drawable = ContextCompat.getDrawable(contentView.getContext(), R.mipmap.bhome_notice_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imageSpan = new CenterAlignImageSpan(drawable);
            String spannableText = "  " + title;
            spannableString = new SpannableString(spannableText);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
        } else {
            contentView.setText(title);
        }

        /**
         * 判断是否有图片
         */
        if (!TextUtils.isEmpty(imgUrl)) {
            // The fixed "!400x400" suffix is appended to the stored URL before the image is
            // loaded.
            String strImgUrl = item.getImgUrl() + "!400x400";
            ImageDisplayUtil.displayImageWithDefault(imageView.getContext(), imageView, strImgUrl);
            imageView.setVisibility(View.VISIBLE);
        } else {
            // The image view is hidden when there is no URL, so a recycled row does not show an
            // earlier notice's picture.
            imageView.setVisibility(View.GONE);
        }
        // The show time is written into the notice_readtimes view.
        readTimesView.setText(showTime);
    }
}
