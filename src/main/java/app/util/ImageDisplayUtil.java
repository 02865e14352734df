/*
 * Loads images into views through ImageLoader after choosing a source. A null url is replaced by
 * the default loading drawable, and the thumbnail variants append a size suffix such as !400x400
 * or !166 to the url's text. Every entry point except displayCompatThumbnail checks isContextAlive
 * first, so nothing is loaded for a destroyed or finishing Activity; displayCompatThumbnail only
 * skips a null context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lansalix.www.R;

import app.image2.ImageLoader;

public abstract class ImageDisplayUtil {

    /**
     * 判断Context是否还存活
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        // Non-Activity contexts, such as the application, are treated as alive.
        return true;
    }

    /**
     * 显示服务器400x400缩略图，为空时显示默认图
     */
    public static void displayThumbnail400(Context context, ImageView imageView, Object url) {
        // The suffix is added to the url's toString, so url text u becomes u!400x400. A null url
        // instead gives the drawable resource id, with no suffix.
        Object path = url != null ? url.toString() + "!400x400" : R.drawable.loading_default;

        if (isContextAlive(context)) {
            ImageLoader.loadImageInContext(context, imageView, path);
        }
    }

    public static void displayImageForActivity(Activity activity, ImageView imageView, Object url) {
        Object path = url != null ? url : R.drawable.loading_default;
        if (isContextAlive(activity)) {
            // Loads through the Activity-scoped call rather than the Context one.
            ImageLoader.loadImageInActivity(activity, imageView, path);
        }
    }

    public static void displayImageWithDefault(Context context, ImageView imageView, Object url) {
        if (url == null) url = R.drawable.loading_default;
        if (context != null && isContextAlive(context)) {
            ImageLoader.loadImageInContext(context, imageView, url);
        }
    }

    /**
     * 显示服务器166规格缩略图，为空时显示默认图
     */
    public static void displayThumbnail166(Context context, ImageView imageView, Object url) {
        // This destroyed check is narrower than isContextAlive below, which also rejects a
        // finishing Activity, so the inner check is the one that decides.
        if (context != null && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
            Object path = url != null ? url.toString() + "!166" : R.drawable.loading_default;
            if (isContextAlive(context)) {
                ImageLoader.loadImageInContext(context, imageView, path);
            }
        }
    }

    public static void displayCompatThumbnail(Context context, AppCompatImageView imageView, Object url) {
        // Uses the same 166 suffix as displayThumbnail166, but a destroyed or finishing Activity
        // still gets a load call.
        Object path = url != null ? url.toString() + "!166" : R.drawable.loading_default;
        if (context != null) {
            ImageLoader.loadImageInContext(context, imageView, path);
        }
    }

    /**
     * 为空时显示默认图
     */
    public static void displayDefaultImage(Context context, ImageView imageView, Object model) {
        if (model == null) model = R.drawable.loading_default;
        if (isContextAlive(context)) {
            ImageLoader.loadImageInContext(context, imageView, model);
        }
    }

    /** The name some screens use for {@link #displayImageWithDefault}. */
    public static void displayImage(Context context, ImageView imageView, Object url) {
        displayImageWithDefault(context, imageView, url);
    }

    /** The name some screens use for {@link #displayImageForActivity}. */
    public static void loadImage(Activity activity, ImageView imageView, Object url) {
        displayImageForActivity(activity, imageView, url);
    }
}
