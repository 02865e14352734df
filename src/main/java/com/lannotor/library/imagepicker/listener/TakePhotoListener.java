package com.lannotor.library.imagepicker.listener;

import com.lannotor.library.imagepicker.options.TakePhotoOptions;

/**
 * Hears the outcome of TakePhotoActivity: whether a photo was taken, and the options with its save
 * path.
 */
public interface TakePhotoListener {
    void onTakePhotoResult(boolean isSuccess, TakePhotoOptions options);
}
