/*
 * Binds message-center rows in two layouts, chosen by each item's view type. Type 0 rows show a
 * title, a time and an optional icon. Type 1 rows show a category entry with an icon, a title, the
 * last message, a time and an unread badge. Both branches start from the same null-safe showTime,
 * and each branch sets every view it uses, because holders are recycled between items of the same
 * type. The locals resId, title and contentTxt are declared before the switch and filled only by
 * the branch that needs them.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BMessageCenterActivityBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

/**
 * 消息中心
 */
public class BMessageCenterAdapter extends BaseMultiItemQuickAdapter<BMessageCenterActivityBean, BaseViewHolder> {

    public final int MESSAGEG_CENTER_FRIST_TYPE = 1;

    public final int MESSAGEG_CENTER_SECOND_TYPE = 0;

    /**
     * Registers one layout per view type so BaseMultiItemQuickAdapter can inflate the right layout
     * for each item's type.
     */
    public BMessageCenterAdapter(List<BMessageCenterActivityBean> data) {
        super(data);
        addItemType(MESSAGEG_CENTER_FRIST_TYPE, R.layout.bmessage_msg_adapter_item_layout);
        addItemType(MESSAGEG_CENTER_SECOND_TYPE, R.layout.bmessage_center_adapter_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BMessageCenterActivityBean item) {
        if (item == null) return;
        String showTime = StringUtils2.nullToEmpty(item.getShowTime());
        String hasRead = StringUtils2.nullToEmpty(item.getHasRead());
        int resId = 0;
        String title = "";
        String contentTxt = "";
        switch (helper.getItemViewType()) {
            case MESSAGEG_CENTER_SECOND_TYPE:
                ZImageView contentImgIV = helper.getView(R.id.m_img_iv);
                ZTextView titleTxT = helper.getView(R.id.m_title_txt);
                ZTextView showTimeTxt = helper.getView(R.id.m_show_time_txt);
                View bottomLine = helper.getView(R.id.m_item_bottom_line_view);

                // Only "YES", in any letter case, counts as read and greys the title; null or any
                // other value keeps the dark colour.
                if ("YES".equalsIgnoreCase(hasRead)) {
                    titleTxT.setTextColor(ContextCompat.getColor(titleTxT.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_AAAAAA));
                } else {
                    titleTxT.setTextColor(ContextCompat.getColor(titleTxT.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_333333));
                }

                String msgIcon = StringUtils2.nullToEmpty(item.getMsgIcon());
                // The suffix is appended to the icon address before loading; an icon value "x" is
                // loaded as "x!400x400".
                String suffixStr = "!400x400";
                contentTxt = StringUtils2.nullToEmpty(item.getTitle());
                msgIcon = msgIcon + suffixStr;
                titleTxT.setText(contentTxt);
                showTimeTxt.setText(showTime);

                // Tests the raw icon rather than msgIcon, because msgIcon always carries the
                // suffix and so is never empty; a null or empty icon hides the image view.
                if (!TextUtils.isEmpty(item.getMsgIcon())) {
                    ImageLoader.loadImageInContext(contentImgIV.getContext(), contentImgIV, msgIcon);
                    contentImgIV.setVisibility(View.VISIBLE);
                } else {
                    contentImgIV.setVisibility(View.GONE);
                }
                // Hides the divider under the item at the last index of getData(), using INVISIBLE
                // so the row keeps its height; with 5 items, position 4 gets no line.
                bottomLine.setVisibility(helper.getAdapterPosition() != getData().size() - 1 ? View.VISIBLE : View.INVISIBLE);
                break;
            case MESSAGEG_CENTER_FRIST_TYPE:
                RelativeLayout werEaseMsgLayout = helper.getView(R.id.m_msg_item_layout);
                ZImageView msgImgIV = helper.getView(R.id.m_sys_img_iv);
                TextView m_mtitle_txt = helper.getView(R.id.m_mtitle_txt);
                ZBTextView m_msg_count_txt = helper.getView(R.id.m_msg_count_txt);
                TextView timeTxt = helper.getView(R.id.m_time_txt);
                TextView subTxt = helper.getView(R.id.m_msg_txt);
                View mesgLineView = helper.getView(R.id.m_mesg_line_view);
                View tempView = helper.getView(R.id.m_temp_view);

                // The unread count is parsed from the item's string. The badge shows for counts
                // above 0; for 0 or less it is INVISIBLE but still receives the number as text.
                Integer count = StringUtils2.toInteger(item.getUnReadCount());
                String lastContent = StringUtils2.nullToEmpty(item.getLastMsgContent());
                String type = StringUtils2.nullToEmpty(item.getType());
                // Types "1" and "2" get fixed titles and icons and always show m_temp_view instead
                // of the line. Type "3" takes its title from the item and shows the line only when
                // getLastView() is non-empty. Any other type leaves title empty and resId at 0,
                // and does not change the visibility of either view.
                switch (type) {
                    case "1":
                        title = "站内信";
                        resId = R.mipmap.bmsg_mall_icon;
                        mesgLineView.setVisibility(View.GONE);
                        tempView.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        title = "系统消息";
                        resId = R.mipmap.bmsg_sys_msg_icon;
                        mesgLineView.setVisibility(View.GONE);
                        tempView.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        resId = R.mipmap.circular_logo_icon;
                        title = StringUtils2.nullToEmpty(item.getTitle());
                        if (StringUtils2.isNullOrEmpty(item.getLastView())) {
                            mesgLineView.setVisibility(View.GONE);
                            tempView.setVisibility(View.VISIBLE);
                        } else {
                            mesgLineView.setVisibility(View.VISIBLE);
                            tempView.setVisibility(View.GONE);
                        }
                        break;
                }
                ImageLoader.loadImageInContext(msgImgIV.getContext(), msgImgIV, resId);
                m_mtitle_txt.setText(title);
                subTxt.setText(lastContent);
                m_msg_count_txt.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
                m_msg_count_txt.setText(count + "");


                timeTxt.setText(showTime);
                break;
        }
    }
}
