/*
 * Banner adapter that shows each item as a full-size, centre-cropped ImageView. onBindView picks
 * the image URL according to the item's runtime type (HomeFocus, MallHomeBanner or
 * AdventJumpParamBean) and hands it to ImageLoader. An item of any other type is loaded with an
 * empty URL.
 */
package com.online.module.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.lansalix.www.bean.AdventJumpParamBean;
import com.lansalix.www.bean.v32.HomeFocus;
import com.lansalix.www.mui.bean.MallHomeBanner;

import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class AppHomeBannerAdapter<T> extends BannerAdapter<T, AppHomeBannerAdapter.BannerViewHolder> {
    public AppHomeBannerAdapter(List<T> mDatas) {
        super(mDatas);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView imageView){
            super(imageView);
            this.imageView=imageView;
        }
    }



    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // One ImageView per page fills its parent; CENTER_CROP fills the page while keeping the
        // aspect ratio and cropping the overflow.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, T data, int position, int size) {
        // Stays empty when the item matches none of the three types; nullToEmpty also turns a null
        // URL field into an empty string.
        String imageUrl = "";
        //根据页面接受到的bean来判断具体是哪个
        if (data instanceof HomeFocus){
            HomeFocus focus = (HomeFocus) data;
            imageUrl = StringUtils2.nullToEmpty(focus.getImage());
        }else if (data instanceof MallHomeBanner){
            MallHomeBanner focus = (MallHomeBanner) data;
            imageUrl = StringUtils2.nullToEmpty(focus.getBannerLink());
        } else if( data instanceof AdventJumpParamBean) {
            AdventJumpParamBean f = (AdventJumpParamBean)data;
            imageUrl = StringUtils2.nullToEmpty(f.getImgUrl());
        }
        ImageLoader.loadImageInContext(holder.imageView.getContext(), holder.imageView, imageUrl);
    }
}
