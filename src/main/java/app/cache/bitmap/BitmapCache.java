/*
 * Contract for a string-keyed bitmap store with put, lookup, removal and key listing.
 */
package app.cache.bitmap;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * 描述 : 图片缓存
 */
public interface BitmapCache {
    boolean put(String key, Bitmap value);

    Bitmap get(String key);

    Bitmap remove(String key);

    Collection keys();

}
