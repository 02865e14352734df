package com.jalraren.imageselector.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures of the image selector into the app's cache.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /** The folder of saved pictures in the app's cache, created when missing. */
    public static String getImageCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image_select");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as JPEG to dir/name.jpg; its path, or null when writing fails. */
    public static String saveImage(Bitmap bitmap, String dir, String name) {
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
