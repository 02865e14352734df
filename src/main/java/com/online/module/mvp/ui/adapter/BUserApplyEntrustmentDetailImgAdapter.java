/*
 * Shows a list of image URL strings in a classic BaseAdapter list. Each row is inflated from one
 * item layout, and the row's rounded image view is kept in a holder stored in the view's tag so
 * recycled rows skip the lookup. On every bind the URL is passed through StringUtils2.cleanText,
 * given the "!400x400" suffix and handed to ImageLoader with the adapter's context.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BUserApplyEntrustmentDetailImgAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mImgList;

    public BUserApplyEntrustmentDetailImgAdapter(Context context, List<String> imgUrlList) {
        this.mContext = context;
        this.mImgList = imgUrlList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never calls getItem or getView on it; both of
        // those index the list directly.
        return mImgList != null ? mImgList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mImgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImgViewHolder holder;
        // A fresh row is inflated against the parent without attaching it, and its holder is saved
        // in the tag; a recycled row just reads the holder back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.buser_apply_detail_img_item_layout, parent, false);
            holder = new ImgViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ImgViewHolder) convertView.getTag();
        }
        String imgUrl = StringUtils2.cleanText(mImgList.get(position));
        // The suffix is appended to every cleaned URL as it is, so each row requests the same
        // "!400x400" variant of its image.
        ImageLoader.loadImageInContext(mContext, holder.imageView, imgUrl + "!400x400");
        return convertView;
    }


    /**
     * Holds the one image view of a row so getView does not call findViewById again for recycled
     * rows.
     */
    public class ImgViewHolder {
        private ZRoundImageView imageView;

        public ImgViewHolder(View rootView) {
            imageView = rootView.findViewById(R.id.m_img_view);
        }
    }
}
