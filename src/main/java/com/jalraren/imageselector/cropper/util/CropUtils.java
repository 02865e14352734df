package com.jalraren.imageselector.cropper.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris the crop screen can open.
 */
public class CropUtils {

    private CropUtils() {
    }

    /** The app's FileProvider Uri of the file. */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
