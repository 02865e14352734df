/*
 * Thumbnail loading for the picker: each call loads one file path into an ImageView, cropped to
 * fill it.
 */
package com.lannotor.library.imagepicker.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class PickerGlideLoader {

    private final Context context;

    public PickerGlideLoader(Context context) {
        this.context = context;
    }

    public void loadImage(ImageView imageView, String path) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
