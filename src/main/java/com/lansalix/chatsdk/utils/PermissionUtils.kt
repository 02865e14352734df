/*
 * Wraps Android's runtime permission checks and requests for the chat page's picture, file, camera
 * and microphone features. Storage and file requests ask for the same API-dependent set and differ
 * only in request code. Android hands the result to the activity, which passes it on to
 * onRequestPermissionsResult. The check, rationale and message helpers let the caller decide
 * whether to ask, explain or give up.
 */
package com.lansalix.chatsdk.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The chat page's runtime permissions. Request codes: 1001 storage, 1002 images, 1003 camera,
 * 1004 files, 1005 microphone.
 */
object PermissionUtils {

    const val REQUEST_STORAGE = 1001
    const val REQUEST_IMAGES = 1002
    const val REQUEST_CAMERA = 1003
    const val REQUEST_FILE = 1004
    const val REQUEST_RECORD_AUDIO = 1005

    /**
     * On Android 13 (API 33) and later, media reads need READ_MEDIA_IMAGES and READ_MEDIA_VIDEO,
     * so both are asked for; below that the single storage permission covers them.
     */
    private fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * True only if every listed permission is granted, so one denied media permission fails the
     * whole check.
     */
    private fun granted(context: Context, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun hasFilePermission(context: Context) = granted(context, storagePermissions())

    fun hasCameraPermission(context: Context) = granted(context, arrayOf(Manifest.permission.CAMERA))

    fun hasRecordAudioPermission(context: Context) =
        granted(context, arrayOf(Manifest.permission.RECORD_AUDIO))

    fun requestStoragePermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, storagePermissions(), REQUEST_STORAGE)

    fun requestCameraPermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)

    /**
     * Asks for the same permissions as requestStoragePermission; only the code differs, so the
     * activity can tell the two requests apart.
     */
    fun requestFilePermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, storagePermissions(), REQUEST_FILE)

    fun requestRecordAudioPermission(activity: Activity) = ActivityCompat.requestPermissions(
        activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO
    )

    /** Tells [onResult] whether every permission of the request was granted. */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onResult: (Boolean) -> Unit
    ) {
        // The five codes run consecutively from 1001 to 1005, so this range covers them all. Any
        // other code returns without calling onResult, and the callback never learns which of the
        // five it was.
        if (requestCode !in REQUEST_STORAGE..REQUEST_RECORD_AUDIO) return
        // An empty grantResults, which Android delivers when a request is interrupted, counts as
        // denied.
        onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    /**
     * True when at least one permission of the set calls for a rationale.
     */
    private fun rationale(activity: Activity, permissions: Array<String>) =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    fun shouldShowRequestPermissionRationale(activity: Activity) = rationale(activity, storagePermissions())

    fun shouldShowCameraPermissionRationale(activity: Activity) =
        rationale(activity, arrayOf(Manifest.permission.CAMERA))

    /**
     * Checks the same set as shouldShowRequestPermissionRationale.
     */
    fun shouldShowFilePermissionRationale(activity: Activity) = rationale(activity, storagePermissions())

    fun shouldShowRecordAudioPermissionRationale(activity: Activity) =
        rationale(activity, arrayOf(Manifest.permission.RECORD_AUDIO))

    /**
     * These are fixed literal texts rather than string resources, so they don't follow the device
     * language.
     */
    fun getPermissionDeniedMessage() = "未获得存储权限，无法选择图片"

    fun getCameraPermissionDeniedMessage() = "未获得相机权限，无法拍照"

    fun getFilePermissionDeniedMessage() = "未获得文件访问权限，无法选择文件"

    fun getRecordAudioPermissionDeniedMessage() = "未获得录音权限，无法发送语音"
}
