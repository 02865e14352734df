package listener;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** The name the app uses for Universal Image Loader's {@link SimpleImageLoadingListener}. */
public class SimpleLoadingListener extends SimpleImageLoadingListener {
}
