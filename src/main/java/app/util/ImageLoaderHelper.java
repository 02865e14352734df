/*
 * Wraps the Universal Image Loader singleton. Creating a helper initializes that global loader
 * with the default configuration, and the instance methods then load through it. displayImage
 * decodes the bitmap at a 64 dp square target, with memory and disk caching, and sets it on the
 * view once loading completes. The stored context is used only to convert dp to pixels.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.io.File;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import listener.SimpleLoadingListener;

public class ImageLoaderHelper {



    private Context context;

    private File cacheDir = null;

    public ImageLoaderHelper(Context context) {
        this.context = context;

        initImageLoader(context);

    }

    public Bitmap getCachedBitmap(String url) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // loadImageSync blocks the calling thread until the image is loaded and decoded.
        return imageLoader.loadImageSync(url);
    }

    public void initImageLoader(Context context) {
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);

        ImageLoader.getInstance().init(config);
    }

    public void displayImage(final ImageView imageView, String url) {
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, half the memory of ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        int taxiImageSize = CommonUtils.dp2px(context, 64.0F);
        ImageSize targetSize = new ImageSize(taxiImageSize, taxiImageSize);

        // The listener ignores start and failure, so a failed load leaves whatever the view
        // already shows.
        ImageLoader.getInstance().loadImage(url, targetSize, options, new SimpleLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                imageView.setImageBitmap(loadedImage);
            }
        });
    }

}
