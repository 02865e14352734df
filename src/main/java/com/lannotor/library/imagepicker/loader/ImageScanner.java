package com.lannotor.library.imagepicker.loader;

import android.content.Context;
import android.provider.MediaStore;

/**
 * The device's pictures, from the media store: their paths, newest first.
 */
public class ImageScanner extends MediaScanner {

    public ImageScanner(Context context) {
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}
