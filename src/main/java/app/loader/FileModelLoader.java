/*
 * A Glide ResourceDecoder that wraps a File model in a FileDataFetcher resource without reading
 * the file. decode and handles cast the model to File and pass it to buildLoadData and canHandle.
 * A model that is not a File therefore throws ClassCastException. Width, height and options are
 * ignored, and canHandle accepts every file.
 */
package app.loader;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * Wraps local files as resources; every file is accepted.
 */
public class FileModelLoader implements ResourceDecoder {

    @Override
    public Resource decode(Object model, int width, int height,
            Options options) {
        return buildLoadData((java.io.File) model, width, height, options);
    }

    @Override
    public boolean handles(Object model, Options options) {
        return canHandle((java.io.File) model, options);
    }

    public Resource buildLoadData(java.io.File model, int width, int height,
            Options options) {
        return new FileDataFetcher(model);
    }

    public boolean canHandle(java.io.File file, Options options) {
        return true;
    }
}
