/*
 * Keeps one shared helper that pairs a single reusable take-photo options object with the most
 * recently registered listener; callers fetch the helper, call buildOptions to set the listener
 * and configure the options, and read the listener back through getListener.
 */
package com.lannotor.library.imagepicker;

import com.lannotor.library.imagepicker.listener.TakePhotoListener;
import com.lannotor.library.imagepicker.options.TakePhotoOptions;

public class TakePhotoHelper {
    private static volatile TakePhotoHelper photoHelper;
    private TakePhotoOptions options = new TakePhotoOptions();
    private TakePhotoListener listener;

    private TakePhotoHelper() {
    }

    public static TakePhotoHelper getHelper() {
        if (null == photoHelper) {
            synchronized (TakePhotoHelper.class) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance.
                if (null == photoHelper)
                    photoHelper = new TakePhotoHelper();
            }
        }
        return photoHelper;
    }

    /**
     * Each call replaces the previous listener but returns the same options object, so earlier
     * settings carry over.
     */
    public TakePhotoOptions buildOptions(TakePhotoListener listener) {
        this.listener = listener;

        return this.options;
    }

    public TakePhotoListener getListener() {
        return listener;
    }
}
