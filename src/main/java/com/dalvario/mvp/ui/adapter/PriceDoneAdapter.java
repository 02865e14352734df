/*
 * Binds each done deal into one recycled row of a BaseQuickAdapter list and forwards row taps to a
 * listener set from outside. The adapter only reads the models. The listener is looked up at tap
 * time, so it can be set or swapped after rows are bound.
 */
package com.dalvario.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.bean.PriceDetailDoneListModel;
import com.lansalix.www.R;

import java.util.List;

import app.image2.ImageLoader;

/**
 * The done deals of one SKU: picture, name, grade, lot number, deal price and time, and where it
 * sold. A tap hands the deal to the model click listener (the price screen opens the lot).
 */
public class PriceDoneAdapter extends BaseQuickAdapter<PriceDetailDoneListModel, BaseViewHolder> {

    public interface OnModelClickListener {
        void onModelClick(PriceDetailDoneListModel model);
    }

    /**
     * Used only in convert, to tie each row's picture load to this context.
     */
    private final Context context;
    private OnModelClickListener onModelClickListener;

    public PriceDoneAdapter(int layoutResId, List<PriceDetailDoneListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setOnModelClickListener(OnModelClickListener onModelClickListener) {
        this.onModelClickListener = onModelClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PriceDetailDoneListModel model) {
        // Falls back to the short name when name is null or empty: name "" with shortName "A1"
        // shows "A1". The price line falls back the same way, from priceStr to dealPrice.
        holder.setText(R.id.price_done_title, TextUtils.isEmpty(model.getName()) ? model.getShortName() : model.getName());
        holder.setText(R.id.price_done_type, model.getQuality());
        holder.setText(R.id.price_done_num, model.getAuctionNo());
        holder.setText(R.id.price_done_price, TextUtils.isEmpty(model.getPriceStr()) ? model.getDealPrice() : model.getPriceStr());
        holder.setText(R.id.price_done_time, model.getDealShowTime());
        holder.setText(R.id.price_done_all, model.getPlatform());
        ImageLoader.loadImageInContext(context, (ImageView) holder.getView(R.id.price_done_item_image), model.getPicPath());
        // A new click listener is set on every bind because the row view is reused, so a tap
        // reports the model now in the row, not one bound earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onModelClickListener != null) {
                    onModelClickListener.onModelClick(model);
                }
            }
        });
    }
}
