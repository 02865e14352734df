/*
 * Presenter contract for image recognition: it toggles a loading state and recognizes a list of
 * images, given a quality string and a preview flag. Note that BasePresenter receives the type
 * parameters in the order V, M.
 */
package app.recognition;

import android.content.Context;

import java.util.ArrayList;

import com.dalvario.bean.ImageItem;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class ImageRecognitionPresenter<M, V> extends BasePresenter<V, M> {

    abstract public void setLoading(boolean isLoading);

    abstract public void recognize(Context context, ArrayList<ImageItem> images, String quality, boolean isPreview);

}
