/*
 * Vets a content URI the user picked before it is sent as a chat file. getFileInfo reads the name,
 * size and MIME type through the content resolver. The type is then matched against the FileType
 * lists and the size against MAX_FILE_SIZE. The same lists also feed picker filters. The object
 * keeps no state.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.util.Locale

/**
 * What the chat accepts as a file message: images, videos and documents up to 50 MB.
 */
object FileTypeUtils {

    /**
     * 52428800 is 50 × 1024 × 1024 bytes, and the bound is inclusive in isFileSizeValid.
     */
    const val MAX_FILE_SIZE = 52428800L

    enum class FileType(val mimeTypes: List<String>) {
        IMAGE(listOf("image/*")),
        VIDEO(listOf("video/*")),
        DOCUMENT(
            listOf(
                "application/pdf", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain", "application/zip"
            )
        )
    }

    data class FileInfo(val name: String, val size: Long, val mimeType: String)

    fun getFileInfo(context: Context, uri: Uri): FileInfo? {
        val resolver = context.contentResolver
        var name: String? = null
        /**
         * -1 stands for an unknown size when the provider has no usable SIZE column, and
         * isFileSizeValid rejects it because its range starts at 0.
         */
        var size = -1L
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) name = cursor.getString(nameIndex)
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
            }
        }
        /**
         * Falls back to the URI's last path segment; with neither a display name nor a segment the
         * method returns null.
         */
        if (name == null) name = uri.lastPathSegment ?: return null
        /**
         * Without a MIME type the file can't be classified, so null is returned here too.
         */
        val mimeType = resolver.getType(uri) ?: return null
        return FileInfo(name!!, size, mimeType)
    }

    fun isFileSizeValid(size: Long) = size in 0..MAX_FILE_SIZE

    fun isSupportedFileType(mimeType: String) = FileType.values().any { type ->
        type.mimeTypes.any { pattern ->
            if (pattern.endsWith("/*")) mimeType.startsWith(pattern.dropLast(1)) else mimeType == pattern
        }
    }

    /**
     * Uses binary units with one decimal, and Locale.US keeps the point a dot: 512 gives 512B,
     * 1536 gives 1.5KB, 52428800 gives 50.0MB.
     */
    fun formatFileSize(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format(Locale.US, "%.1fKB", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024))
    }

    /**
     * Joins the patterns of the given types and drops repeats in first-seen order; with no types
     * the array is empty.
     */
    fun createCustomMimeTypeFilter(vararg types: FileType): Array<String> =
        types.flatMap { it.mimeTypes }.distinct().toTypedArray()
}
