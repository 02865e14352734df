/*
 * Prepares picture files for upload. Each loaded path is checked against a byte limit taken from
 * maxSizeMb. Only a file over that limit is decoded, downsampled, rotated by its EXIF orientation
 * and rewritten as JPEG in the cache's compress folder. The builder calls (with, load, maxSizeMb
 * and its aliases) only fill the path list and the limit, so they must come before compress or
 * get. compress(String) does the work for one path, and the list form calls it in load order,
 * stopping at the first IOException.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks pictures before upload: a file at or under the size limit (MB, default 5) is used as it
 * is; a larger one is decoded at most 1920 px on its long side, turned upright, and written as JPEG
 * into the app's cache, lowering the quality until it fits.
 *
 * <pre>ImageCompressor2.with(ctx).load(paths).maxSizeMb(5f).compress()</pre>
 */
public class ImageCompressor2 {

    private static final int MAX_SIDE = 1920;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private float maxSizeMb = 5f;

    private ImageCompressor2(Context context) {
        this.context = context;
    }

    public static ImageCompressor2 with(Context context) {
        return new ImageCompressor2(context);
    }

    public static ImageCompressor2 withContext(Context context) {
        return new ImageCompressor2(context);
    }

    public ImageCompressor2 load(List<String> list) {
        if (list != null) {
            paths.addAll(list);
        }
        return this;
    }

    public ImageCompressor2 load(String path) {
        paths.add(path);
        return this;
    }

    /** Largest file size kept as it is, in MB. */
    public ImageCompressor2 maxSizeMb(float mb) {
        this.maxSizeMb = mb;
        return this;
    }

    public ImageCompressor2 maxSize(float mb) { return maxSizeMb(mb); }
    public ImageCompressor2 setThreshold(float mb) { return maxSizeMb(mb); }
    public ImageCompressor2 setTargetSize(float mb) { return maxSizeMb(mb); }

    /** The loaded pictures, each compressed, in order. */
    public List<File> compress() throws IOException {
        List<File> out = new ArrayList<>();
        for (String p : paths) {
            out.add(compress(p));
        }
        return out;
    }

    public List<File> get() throws IOException {
        return compress();
    }

    public File compress(String path) throws IOException {
        File src = new File(path);
        if (!src.exists()) {
            throw new IOException("no such file: " + path);
        }
        // Megabytes become bytes here, so the default of 5 gives 5 × 1024 × 1024 = 5,242,880.
        long limit = (long) (maxSizeMb * 1024 * 1024);
        if (src.length() <= limit) {
            return src;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The sample doubles until the long side fits within 1920 times the sample. A 4000×3000
        // picture goes 1, 2, 4 (4000 > 3840 but not 7680), so it decodes at about 1000×750.
        while (Math.max(bounds.outWidth, bounds.outHeight) > MAX_SIDE * sample) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        // A file the decoder can't read is returned unchanged, even when it is over the limit.
        if (bitmap == null) {
            return src;
        }
        bitmap = upright(bitmap, path);
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current millis, an underscore, and the source name without its last
        // extension, so IMG_1.png becomes <millis>_IMG_1.jpg.
        File dst = new File(dir, System.currentTimeMillis() + "_" + src.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        int quality = 90;
        do {
            try (FileOutputStream os = new FileOutputStream(dst)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            }
            quality -= 10;
        } while (dst.length() > limit && quality >= 30);
        bitmap.recycle();
        return dst;
    }

    private static Bitmap upright(Bitmap bitmap, String path) {
        int degrees;
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotations are handled; a mirrored or any other orientation leaves the
            // bitmap as it was decoded.
            degrees = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap r = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        // createBitmap can return its own input, and in that case the input must not be recycled.
        if (r != bitmap) {
            bitmap.recycle();
        }
        return r;
    }
}
