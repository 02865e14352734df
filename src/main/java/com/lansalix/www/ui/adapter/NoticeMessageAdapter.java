/*
 * BaseQuickAdapter calls convert once for each row it binds, passing that row's bean. convert
 * looks up the four views and then fills each from the bean. Every choice sets both of its
 * branches: span or plain text, grey or dark colour, picture shown or gone. This way a recycled
 * row keeps nothing from the bean it showed before.
 */
package com.lansalix.www.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BHomeHeadlinesBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.CenterAlignImageSpan;

import java.util.List;

import app.util.ImageDisplayUtil;
import app.util2.StringUtils2;

/**
 * Rows of the notices and headlines list: the title (a pinned one with the "top" mark in front),
 * its picture when it has one, the read count and the time. A row already read is greyed.
 */
public class NoticeMessageAdapter extends BaseQuickAdapter<BHomeHeadlinesBean, BaseViewHolder> {

    public NoticeMessageAdapter(int layoutResId, List<BHomeHeadlinesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BHomeHeadlinesBean item) {
        TextView contentView = helper.getView(R.id.notice_content);
        TextView timeView = helper.getView(R.id.notice_time);
        TextView readTimesView = helper.getView(R.id.notice_readtimes);
        ImageView imageView = helper.getView(R.id.notice_image);
        // A null bean is skipped after the views are looked up, so none of them is changed.
        if (item == null) {
            return;
        }
        String title = StringUtils2.safeString(item.getTitle());
        // getTop and getRead are Booleans. Boolean.TRUE.equals treats null as false without
        // unboxing it.
        if (Boolean.TRUE.equals(item.getTop())) {
            Drawable drawable = ContextCompat.getDrawable(contentView.getContext(), R.drawable.top);
            // An ImageSpan measures and draws with the drawable's bounds. CenterAlignImageSpan
            // also centres on bounds.bottom, so the bounds must be set before the span is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The span covers only index 0, so the first space is replaced by the mark and the
            // second leaves a gap before the title. For example, title "News" becomes "  News"
            // with the mark over the first character.
            SpannableString spannableString = new SpannableString("  " + title);
            spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
        } else {
            contentView.setText(title);
        }
        // Read rows use flag_color_999999 and unread rows use flag_color_333333. The colour is set
        // every time because rows are recycled.
        contentView.setTextColor(ContextCompat.getColor(contentView.getContext(),
                Boolean.TRUE.equals(item.getRead()) ? R.color.flag_color_999999 : R.color.flag_color_333333));
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // The suffix is appended to the URL as given. For example, ".../a.jpg" is loaded as
            // ".../a.jpg!400x400".
            ImageDisplayUtil.displayImageWithDefault(imageView.getContext(), imageView, item.getImgUrl() + "!400x400");
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // A null pv shows an empty count rather than the count of a previously bound bean.
        readTimesView.setText(item.getPv() == null ? "" : String.valueOf(item.getPv()));
        timeView.setText(StringUtils2.safeString(item.getShowTime()));
    }
}
