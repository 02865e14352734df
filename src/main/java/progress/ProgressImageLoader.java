/*
 * Each call runs one Glide request tied to the ImageView. A RequestListener on that request moves
 * the bar on Glide's two outcomes, while Glide itself still puts the picture into the view or
 * handles the failure.
 */
package progress;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lansalix.ylxcommonlib.widgets.glide.RoundProgressViewBar;

/**
 * Loads a big picture with Glide while its round progress bar shows: the bar starts empty, fills
 * when the picture is ready, and goes away once the load ends either way.
 */
public class ProgressImageLoader {

    private final RoundProgressViewBar progressBar;
    private final ImageView imageView;

    public ProgressImageLoader(RoundProgressViewBar progressBar, ImageView imageView) {
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    public void load(String url) {
        // The bar is reset before it is shown, so a bar left at 100 by an earlier load does not
        // show full at the start of the next one.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide go on with its own failure handling for the view;
                // true would mean the listener had handled it.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setProgress(100);
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);
    }
}
