/*
 * Process-wide downloader. targetFile maps a URL to a fixed cache path, and getDownloadedFile
 * reports whether that path exists. downloadFile fetches with OkHttp into a .part file and renames
 * it when done. Callbacks run on OkHttp's worker thread, except the early URL error.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a chat file once into the cache ("chat_files/downloads", named by the URL's MD5 and
 * its extension); a later open finds it there.
 */
class FileDownloadManager private constructor() {

    interface DownloadCallback {
        fun onSuccess(file: File)
        fun onProgress(progress: Int)
        fun onError(error: String)
    }

    private val client = OkHttpClient()

    private fun targetFile(context: Context, url: String): File {
        val dir = File(context.cacheDir, "chat_files/downloads").apply { mkdirs() }
        val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        // The name depends only on the URL, so repeat downloads of one URL land on the same file.
        return File(dir, ChatMD5Utils.md5(url) + if (ext.isEmpty()) "" else ".$ext")
    }

    fun getDownloadedFile(context: Context, url: String): File? =
        targetFile(context, url).takeIf { it.exists() }

    fun downloadFile(context: Context, url: String, callback: DownloadCallback) {
        val target = targetFile(context, url)
        // An unparseable URL makes the builder throw. The error is reported synchronously on the
        // calling thread, and nothing is enqueued.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onError(e.message ?: url)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(e.message ?: "download failed")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    if (!it.isSuccessful || body == null) {
                        callback.onError("HTTP ${it.code}")
                        return
                    }
                    val total = body.contentLength()
                    // Writing to a sibling .part file keeps getDownloadedFile from seeing a
                    // half-written download as complete.
                    val part = File(target.path + ".part")
                    try {
                        body.byteStream().use { input ->
                            part.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    // contentLength is -1 when the size is unknown, so progress is
                                    // reported only for a known size; 4096 of 8192 bytes gives 50.
                                    if (total > 0) callback.onProgress((done * 100 / total).toInt())
                                }
                            }
                        }
                        part.renameTo(target)
                        callback.onSuccess(target)
                    } catch (e: IOException) {
                        // A failed copy removes the partial file, so none is left in the cache.
                        part.delete()
                        callback.onError(e.message ?: "download failed")
                    }
                }
            }
        })
    }

    companion object {
        @Volatile
        private var instance: FileDownloadManager? = null

        @JvmStatic
        fun getInstance(): FileDownloadManager =
            instance ?: synchronized(this) { instance ?: FileDownloadManager().also { instance = it } }
    }
}
