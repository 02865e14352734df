package app.loader;

import resource.ObjectResource;

/**
 * Resource holding a local file.
 */
public class FileDataFetcher extends ObjectResource {
    /**
     * Passes the file to ObjectResource unchanged and adds no behaviour of its own.
     */
    public FileDataFetcher(java.io.File file) {
        super(file);
    }
}
