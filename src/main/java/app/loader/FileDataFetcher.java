package app.loader;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Resource holding a local file.
 */
public class FileDataFetcher extends SimpleResource {
    /**
     * Passes the file to ObjectResource unchanged and adds no behaviour of its own.
     */
    public FileDataFetcher(java.io.File file) {
        super(file);
    }
}
