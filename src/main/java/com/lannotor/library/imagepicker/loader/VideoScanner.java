package com.lannotor.library.imagepicker.loader;

import android.content.Context;
import android.provider.MediaStore;

/**
 * The device's videos, from the media store: their paths, newest first.
 */
public class VideoScanner extends MediaScanner {

    public VideoScanner(Context context) {
        super(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }
}
