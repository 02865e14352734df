/*
 * Shows one brand introduction picture at full screen width. initView has Glide load the picture
 * as a Bitmap. When it arrives, showFullWidthImage sizes the ImageView from the screen width and
 * the bitmap's aspect ratio, then sets the bitmap.
 */
package com.telsabex.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansalix.www.databinding.FragmentGBrandBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment;

/**
 * 品牌介绍
 */
public class BrandIntroFragment extends BaseBindingCompatFragment<FragmentGBrandBinding> {

    @Override
    protected FragmentGBrandBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root to the fragment machinery instead of adding it
        // to the container here.
        return FragmentGBrandBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        String url = "https://img.example/attachments/brand_introduce_img.png";
        // Loading as a Bitmap gives the pixel size needed for the aspect ratio. Only
        // onResourceReady is overridden, so a failed load leaves the view empty.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>(){

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                //设置图片宽度为屏幕宽度，高度等比例缩放
                showFullWidthImage(getBinding().mBigImgView,resource);
            }
        });
    }

    /**
     * 设置图片宽度为屏幕宽度，高度等比例缩放
     */
    public void showFullWidthImage(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Casting before dividing avoids integer division, which would give 0 for any wide
        // picture. Example: a 1080×540 bitmap gives 0.5, and on a 1440 px wide screen the view
        // becomes 1440×720.
        float scaleRate = (float) bitmap.getHeight() / bitmap.getWidth();

        // getActivity must be non-null here, so this only works while the fragment is attached
        // when Glide delivers the bitmap.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;

        layoutParams.width = screenWidth;
        layoutParams.height = (int) (layoutParams.width * scaleRate);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
    }
}
