/*
 * Passes each loaded bitmap straight to the ImageAware target's onBitmapLoaded and ignores where
 * it was loaded from.
 */
package app.imageloader.callback;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import app.image.view.ImageAware;

public final class TargetBitmapCallback implements BitmapCallback {
    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageView, LoadedFrom loadedFrom) {
        imageView.onBitmapLoaded(bitmap);
    }
}
