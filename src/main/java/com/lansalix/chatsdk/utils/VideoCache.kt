/*
 * Provides one shared media3 SimpleCache for video data, stored in video_cache under the app cache
 * directory. Its index is kept through a StandaloneDatabaseProvider, and least-recently-used
 * entries are evicted beyond 500 MB.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object VideoCache {
    private var cache: SimpleCache? = null
    private const val MAX_CACHE_SIZE: Long = 500 * 1024 * 1024 // 500 MB
    
    /**
     * Synchronized so that concurrent first callers cannot both build a SimpleCache over the same
     * folder.
     */
    @Synchronized
    fun getInstance(context: Context): SimpleCache {
        if (cache == null) {
            val cacheDir = File(context.cacheDir, "video_cache")
            val databaseProvider = StandaloneDatabaseProvider(context)
            val evictor = LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE)
            cache = SimpleCache(cacheDir, evictor, databaseProvider)
        }
        return cache!!
    }
    
    /**
     * Clearing the field means the next getInstance call builds a fresh cache.
     */
    fun release() {
        cache?.release()
        cache = null
    }
}
