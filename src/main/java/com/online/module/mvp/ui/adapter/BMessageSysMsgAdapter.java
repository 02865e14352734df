/*
 * Binds system-message rows. Each item's superType picks an icon, and its type name, date and
 * content fill the text views after null values are turned into empty text. The divider below each
 * row is hidden for the last item.
 */
package com.online.module.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BMessageCenterActivityBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BMessageSysMsgAdapter extends BaseQuickAdapter<BMessageCenterActivityBean, BaseViewHolder> {
    public BMessageSysMsgAdapter(int layoutResId, @Nullable List<BMessageCenterActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BMessageCenterActivityBean item) {
        int resId = 0;
        // The views are looked up before the null check, so a null item leaves the recycled row
        // showing what it last displayed.
        ZImageView sysMsgIV = helper.getView(R.id.m_img_icon_iv);
        TextView titleTxt = helper.getView(R.id.m_title_txt);
        TextView timeTxt = helper.getView(R.id.m_time_txt);
        TextView contentTxt = helper.getView(R.id.m_content_txt);
        View lineView = helper.getView(R.id.m_h_line_view);

        if (item == null) return;

        String superType = StringUtils2.nullToEmpty(item.getSuperType());
        String title = StringUtils2.nullToEmpty(item.getSuperTypeName());
        String msgDate = StringUtils2.nullToEmpty(item.getMsgDate());
        String content = StringUtils2.nullToEmpty(item.getContent());

        // Four superType values map to icons. Any other value, including an empty one, leaves
        // resId at 0, and that 0 is still passed to the loader.
        switch (superType) {
            case "NOTICE_SYSTEM":
                resId = R.mipmap.bmsg_sys_msg_icon;
                break;
            case "NOTICE_LOGISTICS":
                resId = R.mipmap.bmsg_sys_ck_icon;
                break;
            case "NOTICE_BALANCE":
                resId = R.mipmap.bmsg_sys_dz_icon;
                break;
            case "ORDER_PAYMENT":
                resId = R.mipmap.bmsg_sys_dd_icon;
                break;
        }
        ImageLoader.loadImageInContext(sysMsgIV.getContext(), sysMsgIV, resId);
        titleTxt.setText(title);
        timeTxt.setText(msgDate);
        contentTxt.setText(content);
        // INVISIBLE rather than GONE keeps the last row the same height as the others; with 3
        // items, position 2 has no visible line.
        lineView.setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
