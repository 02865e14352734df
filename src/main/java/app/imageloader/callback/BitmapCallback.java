/*
 * Callback for a loaded bitmap, with its ImageAware target and the loader's LoadedFrom source.
 */
package app.imageloader.callback;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import app.image.view.ImageAware;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom);
}
