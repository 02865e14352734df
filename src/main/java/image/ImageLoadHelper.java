package image;

import android.app.Activity;
import android.widget.ImageView;

import app.image2.ImageLoader;

/**
 * The card seller page's avatar loads: a picture from its URL, or a bundled picture. Both go through
 * the app's Glide loader for activities, so a destroyed activity loads nothing.
 */
public final class ImageLoadHelper {

    private ImageLoadHelper() {
    }

    public static void loadImage(Activity activity, ImageView view, String url) {
        ImageLoader.loadImageInActivity(activity, view, url);
    }

    public static void loadImageRes(Activity activity, ImageView view, int resId) {
        ImageLoader.loadImageInActivity(activity, view, resId);
    }
}
