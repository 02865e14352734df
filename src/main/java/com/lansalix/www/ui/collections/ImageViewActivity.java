/*
 * fillData reads the intent extras into picUrls and then gives the pager an adapter that reads
 * that same list. Each page is a PhotoView that is created when the pager asks for it, loaded from
 * its URL and removed from the container when the pager lets it go. fillData uses the binding that
 * initView creates, so initView must have run first.
 */
package com.lansalix.www.ui.collections;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lansalix.chatsdk.ui.view.PhotoView;
import com.lansalix.www.databinding.ActivityImageviewBinding;
import com.lansalix.www.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageDisplayUtil;

/**
 * The big-picture screen: the pictures of "picUrls" (or the one "url") in a pager of zoomable
 * photos, opened at "position". A tap on a picture, or beside it, closes the screen.
 */
public class ImageViewActivity extends BaseActivity {

    private ActivityImageviewBinding binding;
    /**
     * The list is shared with PhotoPagerAdapter. It is filled before the adapter is set and never
     * changed afterwards, which keeps getCount consistent without notifyDataSetChanged.
     */
    private final List<String> picUrls = new ArrayList<>();

    @Override
    protected void initView() {
        binding = ActivityImageviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void fillData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("picUrls");
        if (urls != null) {
            picUrls.addAll(urls);
        }
        String url = getIntent().getStringExtra("url");
        // The single "url" is used only when "picUrls" gave nothing, so the list wins if both are
        // present.
        if (picUrls.isEmpty() && !TextUtils.isEmpty(url)) {
            picUrls.add(url);
        }
        binding.imagePager.setAdapter(new PhotoPagerAdapter());
        int position = getIntent().getIntExtra("position", 0);
        // Page 0 is already current, and out-of-range values are ignored. For example, position 5
        // with three pictures stays on page 0. Passing false jumps to the page without a scroll
        // animation.
        if (position > 0 && position < picUrls.size()) {
            binding.imagePager.setCurrentItem(position, false);
        }
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so identity is enough here.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnPhotoTapListener((view, x, y) -> finish());
            photoView.setOnOutsidePhotoTapListener(imageView -> finish());
            ImageDisplayUtil.displayImageForActivity(ImageViewActivity.this, photoView, picUrls.get(position));
            // The page must be in the container before it is returned; the pager only keys the
            // page and does not add it.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
