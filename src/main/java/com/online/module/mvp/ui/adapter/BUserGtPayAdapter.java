/*
 * Binds one payment-list item per row: its picture, auction name, condition text, origin and
 * formatted total amount. Every value passes through a StringUtils2 helper before display.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserComePayListDetailBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BUserGtPayAdapter extends BaseCompatAdapter<BUserComePayListDetailBean, BaseViewHolder> {
    public BUserGtPayAdapter(int layoutResId, @Nullable List<BUserComePayListDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserComePayListDetailBean item) {

        ZImageView iv_image = (ZImageView) helper.getView(R.id.iv_image);
        TextView tv_title = (ZTextView) helper.getView(R.id.tv_title);
        TextView m_condition_txt = (ZTextView) helper.getView(R.id.m_condition_txt);
        TextView tv_from_txt = (ZTextView) helper.getView(R.id.tv_from_txt);
        ZPriceLayout tv_price = (ZPriceLayout) helper.getView(R.id.tv_price);

        // A null item returns before any view is set, so the row keeps its previous content.
        if (item == null) {
            return;
        }

        String path = StringUtils2.safeString(item.getPicPath());
        // The view's own context is used because this adapter holds none.
        ImageLoader.loadImageInContext(iv_image.getContext(), iv_image, path);

        String name=StringUtils2.safeString(item.getAuctionName());
        tv_title.setText(name);

        String characterName = StringUtils2.safeString(item.getCharacterName());
        Integer id = StringUtils2.toInteger(item.getExitBan());
        String exitBanName = "";
        if (1 == id) {
            exitBanName = "限境内发货";
        }
        String condition = characterName;
        // Both parts present join with a dot separator; the shipping label alone is shown if
        // characterName is empty; otherwise characterName is shown as is, possibly empty. E.g.
        // exitBan 1 with no characterName gives just "限境内发货".
        if (!TextUtils.isEmpty(characterName) && !TextUtils.isEmpty(exitBanName)) {
            condition = characterName + "  ·  " + exitBanName;
        } else if (TextUtils.isEmpty(characterName) && !TextUtils.isEmpty(exitBanName)) {
            condition = exitBanName;
        }
        m_condition_txt.setText(condition);

        String from = StringUtils2.safeString(item.getFrom());
        tv_from_txt.setText(from);

        String totalAmount = StringUtils2.formatTotal(item.getTotalAmount());
        tv_price.setText(totalAmount);
    }
}
