package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Size of the app's caches (internal and external) as text, and clearing them. */
public class CacheUtils {

    private CacheUtils() {
    }

    private static long size(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                total += size(c);
            }
        }
        return total;
    }

    private static void deleteContents(File dir) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File c : children) {
            if (c.isDirectory()) {
                deleteContents(c);
            }
            c.delete();
        }
    }

    public static long getCacheSize(Context context) {
        long total = size(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            total += size(context.getExternalCacheDir());
        }
        return total;
    }

    /** "0K" under one kilobyte, then "12.50KB", "3.20MB", "1.05GB". */
    public static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return BigDecimal.valueOf(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return BigDecimal.valueOf(mb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return BigDecimal.valueOf(gb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }

    public static String getCacheSizeText(Context context) {
        return formatSize(getCacheSize(context));
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }
}
