/*
 * Creates an Android ExifInterface that reads EXIF metadata from a stream, passing any IOException
 * up to callers.
 */
package com.lansalix.chatsdk.utils;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public abstract class ExifUtils {

    public static ExifInterface readExif(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

}
