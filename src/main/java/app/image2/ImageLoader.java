/*
 * Static helpers that load a model into an ImageView through Glide, using the shared
 * loading_default drawable as placeholder and error image. Each helper returns without loading
 * when its Activity or Context is null. The Activity variants also return when the activity is
 * destroyed, since Glide.with throws for a destroyed activity. The helpers differ only in the
 * model type, in whether a placeholder is shown, and in the error image.
 */
package app.image2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansalix.ylxcommonlib.R;

public abstract class ImageLoader {

    static public void loadImageInActivity(Activity activity, ImageView iv, Object model) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        Glide.with(activity).load(model)
                .placeholder(R.drawable.loading_default)
                .error(R.drawable.loading_default)
                .into(iv);
    }

    static public void loadImageNoFallback(Activity activity, ImageView iv, Object model) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // No placeholder is requested, so loading_default appears only when the load fails.
        Glide.with(activity).load(model)
                .error(R.drawable.loading_default)
                .into(iv);
    }

    static public void loadDrawableInContext(Context context, ImageView iv, Drawable drawable) {
        if (context == null) {
            return;
        }

        // The Drawable is already in memory; Glide only displays it, with the same placeholder and
        // error handling as the other helpers.
        Glide.with(context).load(drawable)
                .placeholder(R.drawable.loading_default)
                .error(R.drawable.loading_default)
                .into(iv);
    }


    /**
     * Loads a drawable resource. A null context makes this a no-op.
     */
    static public void loadDrawable(Context context, ImageView iv, int resId) {
        if (context == null) {
            return;
        }

        // The int is loaded as an Android resource id.
        Glide.with(context).load(resId)
                .placeholder(R.drawable.loading_default)
                .error(R.drawable.loading_default)
                .into(iv);
    }

    static public void loadImageInContext(Context context, ImageView iv, Object model) {
        if (context == null) {
            return;
        }

        Glide.with(context).load(model)
                .placeholder(R.drawable.loading_default)
                .error(R.drawable.loading_default)
                .into(iv);
    }

    static public void loadImageWithError(Context context, ImageView iv, Object model,
            int errorResId) {
        if (context == null) {
            return;
        }

        // The second error call replaces the first in the request options, so errorResId is the
        // image shown on failure.
        Glide.with(context).load(model)
                .placeholder(R.drawable.loading_default)
                .error(R.drawable.loading_default)
                .error(errorResId)
                .into(iv);
    }
}
