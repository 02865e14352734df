/*
 * Binds image URL strings into a BaseCompatAdapter list; the item layout is chosen by the caller,
 * and each row loads its URL with the "!400x400" suffix into the rounded image view found by id.
 */
package com.online.module.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;

import java.util.List;

import app.image2.ImageLoader;

public class BUserApplyImgAdapter extends BaseCompatAdapter<String, BaseViewHolder> {

    public BUserApplyImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ZRoundImageView imageView = helper.getView(R.id.m_img_view);
        // The view's own context is used for loading, so the adapter keeps no context of its own.
        ImageLoader.loadImageInContext(imageView.getContext(), imageView, item + "!400x400");
    }
}
