/*
 * Hands out paths inside the chat's cache folder, fills that folder from content URIs and exposes
 * its files to other apps through FileProvider. Image and video checks go by file extension alone.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The chat's own files live under the app cache in "chat_files" (photos, voice, copies of picked
 * files); clearChatFiles removes them.
 */
object FileUtils {

    private const val CHAT_DIR = "chat_files"
    private const val AUTHORITY_SUFFIX = ".fileprovider"

    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mov", "avi", "mkv", "webm", "m4v")

    private fun chatDir(context: Context, subDirectory: String? = null): File {
        val root = File(context.cacheDir, CHAT_DIR)
        val dir = if (subDirectory.isNullOrEmpty()) root else File(root, subDirectory)
        // Runs on every path request, so a folder removed by clearChatFiles is recreated on its
        // next use.
        dir.mkdirs()
        return dir
    }

    /**
     * Takes the text after the last dot, lowercased: PHOTO.JPG gives jpg, and a name without a dot
     * gives an empty string that matches neither set.
     */
    private fun extension(path: String) = path.substringAfterLast('.', "").lowercase()

    fun isImageFile(path: String) = extension(path) in IMAGE_EXTENSIONS

    fun isVideoFile(path: String) = extension(path) in VIDEO_EXTENSIONS

    /**
     * Only builds the path; nothing exists on disk until something writes to it.
     */
    fun createImageFile(context: Context): File =
        File(chatDir(context, "images"), "IMG_${System.currentTimeMillis()}.jpg")

    fun createVoiceFile(context: Context): File =
        File(chatDir(context, "voice"), "VOICE_${System.currentTimeMillis()}.m4a")

    /**
     * FileProvider throws IllegalArgumentException for a file outside its configured paths.
     */
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, file)

    /** Copies the content behind [uri] into the chat folder; null when it can't be read. */
    fun copyUriToFile(context: Context, uri: Uri, fileName: String, subDirectory: String = "files"): File? {
        // File(fileName).name keeps only the last path element, so ../docs/a.pdf is written as
        // a.pdf inside the folder; an existing file of that name is overwritten.
        val target = File(chatDir(context, subDirectory), File(fileName).name)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target
        } catch (e: Exception) {
            // Removes a partly written copy so that no truncated file stays behind.
            target.delete()
            null
        }
    }

    fun clearChatFiles(context: Context) {
        File(context.cacheDir, CHAT_DIR).deleteRecursively()
    }
}
