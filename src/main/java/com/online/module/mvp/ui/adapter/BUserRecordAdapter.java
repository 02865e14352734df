/*
 * Binds each History entry to a row showing the nickname, formatted price and formatted time,
 * coloring the nickname red when the entry's own value is true and white otherwise.
 */
package com.online.module.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.www.bean.History;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;

import java.util.List;

import app.util.DateUtil;

import app.util2.StringUtils2;

public class BUserRecordAdapter extends BaseCompatAdapter<History, BaseViewHolder> {

    public BUserRecordAdapter(int layoutResId, @Nullable List<History> data) {
        super(layoutResId, data);
    }

    public BUserRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, History entity) {
        TextView nameTxt = holder.getView(R.id.lv_record_name);
        TextView priceTxt = holder.getView(R.id.lv_record_price);
        TextView timeTxt = holder.getView(R.id.lv_record_time);

        nameTxt.setText(StringUtils2.safeString(entity.getNickname()));
        // own is compared as text after safeString, so only the exact lowercase string true gives
        // red; any other value, such as TRUE, gives white.
        nameTxt.setTextColor(Color.parseColor(StringUtils2.safeString(entity.getOwn()).equals("true") ? "#D70E19" : "#FFFFFF"));
        priceTxt.setText(StringUtils2.formatPrice(entity.getPrice()));
        timeTxt.setText(DateUtil.formatTime(entity.getTime()));

    }
}
