/*
 * Sends the user to an image picker or the camera and turns what comes back into absolute file
 * paths under the app's files directory. Gallery requests go to the platform photo picker when it
 * qualifies, and to the ImageSelector library or ACTION_PICK otherwise. Results are read through
 * handleGalleryResult, which copies content URIs into private storage. Camera requests check
 * permission first and remember a target file per request code in shared maps. The caller must
 * pass the same request codes to the later result and permission handlers so those maps can be
 * drained.
 */
package com.lansalix.www.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.jalraren.imageselector.utils.ImageSelector
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * As an object, its two maps are process-wide state shared by every Activity and Fragment that
 * calls it, keyed only by request code.
 */
object PhotoPickerUtil {
    
    /**
     * Captures enough to relaunch the camera once a permission result arrives; fragment is
     * non-null only for the Fragment variant of takePhoto.
     */
    private data class CameraRequest(
        val activity: Activity,
        val authority: String,
        val fragment: Fragment? = null
    )
    
    /**
     * Filled by both launchCamera functions just before the camera starts, and emptied per entry
     * by handleCameraResult; a second launch with the same code replaces the earlier path.
     */
    private val cameraCaptureFiles = mutableMapOf<Int, String>() // requestCode -> filePath
    /**
     * Filled by takePhoto when CAMERA is not yet granted, and consumed exactly once by
     * handleCameraPermissionResult for the matching code.
     */
    private val pendingPermissionRequests = mutableMapOf<Int, CameraRequest>() // requestCode -> CameraRequest
    
    /**
     * 将 Uri 保存到应用私有目录，返回文件路径
     */
    private fun saveUriToCache(context: Context, uri: Uri): String? {
        /**
         * Any exception during the name query, directory creation or copy is printed and turned
         * into a null return, so callers see a failure only as a missing path.
         */
        return try {
            val fileName = queryDisplayName(context, uri)
            val cacheDir = File(context.filesDir, "photo_picker_images")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // 只取文件名部分，防止路径穿越到目录之外
            val destFile = File(cacheDir, "${UUID.randomUUID()}_${File(fileName).name}")
            // If the resolver returns no stream, nothing is written and the check below yields
            // null.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(destFile).use { output ->
                    input.copyTo(output)
                }
            }
            // A zero-byte copy is treated as a failure, the same as a missing file.
            if (destFile.exists() && destFile.length() > 0) {
                destFile.absolutePath
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 创建拍照临时文件
     */
    private fun createCameraImageFile(context: Context): File {
        // Uses the same private directory as saveUriToCache; only a path is built here, and the
        // camera app creates the file through the FileProvider URI.
        val cacheDir = File(context.filesDir, "photo_picker_images")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // Names depend only on the millisecond clock, so two captures started in the same
        // millisecond share one file.
        val fileName = "camera_${System.currentTimeMillis()}.jpg"
        return File(cacheDir, fileName)
    }
    
    /**
     * 从 Intent 中提取 Uri 列表（支持多选）
     */
    private fun extractUris(data: Intent): List<Uri> {
        // ClipData items come first in their own order, and the single data URI is appended last.
        val uris = mutableListOf<Uri>()
        
        // 优先检查 ClipData（多选）
        val clipData = data.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                uris.add(clipData.getItemAt(i).uri)
            }
        }
        
        // 再检查 data（单选），避免重复添加
        val singleUri = data.data
        // Pickers may report one selection in both clipData and data; the contains check keeps
        // that URI from being copied twice.
        if (singleUri != null && !uris.contains(singleUri)) {
            uris.add(singleUri)
        }
        
        return uris
    }
    
    /**
     * 检查系统文件选择器是否可用（仅 Android 14+ 且非华为/荣耀设备）
     */
    private fun isSystemPickerAvailable(context: Context): Boolean {
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        intent.type = "image/*"
        
        // A null result means no installed activity handles ACTION_PICK_IMAGES with the default
        // category, so the caller must fall back.
        val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfo == null) {
            return false
        }
        
        // 检查是否是华为/荣耀设备
        val packageName = resolveInfo.activityInfo.packageName
        // Returns true only on API 34 or later when the resolved package name contains none of the
        // three listed substrings; every other case ends at the final false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (!packageName.contains("huawei") &&
                !packageName.contains("honor") &&
                !packageName.contains("hms")) {
                return true
            }
        }
        
        return false
    }
    
    /**
     * 使用 ZImageSelector 打开图库（支持相册拍照）
     */
    private fun launchImageSelector(activity: Activity, requestCode: Int, maxCount: Int, isSingle: Boolean, useCamera: Boolean, canPreview: Boolean) {
        // The library delivers its result as the "select_result" string list that
        // handleGalleryResult reads.
        val builder = ImageSelector.builder()
            .useCamera(useCamera)
            .setSingle(isSingle)
            .canPreview(canPreview)
        
        // A limit is set only for multi-select above one, so single mode and maxCount of 1 keep
        // the library's own behaviour.
        if (!isSingle && maxCount > 1) {
            builder.setMaxSelectCount(maxCount)
        }
        
        builder.start(activity, requestCode)
    }
    
    /**
     * 打开系统文件选择器（Android 14+ 原生 API）
     */
    private fun openSystemPicker(activity: Activity, requestCode: Int, maxCount: Int, isSingle: Boolean) {
        // The limit query can throw on platforms that lack it; -1 then stands for an unknown
        // limit.
        val hostLimit = try {
            MediaStore.getPickImagesMaxLimit()
        } catch (e: Throwable) {
            -1
        }

        val requestedMax = if (isSingle) 1 else maxCount
        // Example: isSingle false, maxCount 50, hostLimit 100 gives 50; maxCount 200 gives 100;
        // with hostLimit -1 the upper bound becomes maxOf(1, -1) = 1, so any request collapses to
        // 1.
        val effectiveMax = if (requestedMax <= 1) {
            1
        } else {
            val safeMax = requestedMax.coerceIn(1, maxOf(1, hostLimit))
            safeMax
        }

        Log.d("PhotoPickerUtil", "openSystemPicker maxCount=$maxCount, isSingle=$isSingle, effectiveMax=$effectiveMax, limit=$hostLimit")

        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        intent.type = "image/*"
        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, effectiveMax)
        
        // A failed launch is only logged, so the caller receives no result callback at all.
        try {
            activity.startActivityForResult(intent, requestCode)
            Log.d("PhotoPickerUtil", "openSystemPicker startActivityForResult succeeded")
        } catch (e: Exception) {
            Log.e("PhotoPickerUtil", "openSystemPicker startActivityForResult failed: ${e.message}", e)
        }
    }
    
    /**
     * 打开图库选择照片（支持相册拍照）
     * 
     * 自动逻辑：
     * - 如果系统支持 ACTION_PICK_IMAGES，使用系统原生文件选择器
     * - 如果不支持（低版本 Android 或华为/荣耀设备），使用 ZImageSelector（支持相册内拍照）
     * 
     * @param activity 当前 Activity
     * @param requestCode 请求码，用于在 onActivityResult 中识别
     * @param maxCount 最大选择数量（默认 1）
     * @param isSingle 是否单选（默认 true，但即使 true 也使用 MediaStore.EXTRA_PICK_IMAGES_MAX 限制为 1）
     * @param useCamera 是否允许相册内拍照（默认 true）
     * @param canPreview 是否支持预览（默认 true）
     * 
     * 返回结果：
     * - 系统文件选择器：通过 Intent.data 或 Intent.clipData 返回 Uri 列表
     * - ZImageSelector：通过 ArrayList<String> key = "select_result" 返回路径列表
     */
    @JvmStatic
    @JvmOverloads
    fun openGallery(
        activity: Activity,
        requestCode: Int,
        maxCount: Int = 1,
        isSingle: Boolean = true,
        useCamera: Boolean = true,
        canPreview: Boolean = true
    ) {
        // 检查系统文件选择器是否可用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && isSystemPickerAvailable(activity)) {
            // 使用系统原生文件选择器
            // 使用 MediaStore.EXTRA_PICK_IMAGES_MAX 限制数量
            openSystemPicker(activity, requestCode, maxCount, isSingle)
        } else {
            // 使用 ZImageSelector（支持相册内拍照）
            launchImageSelector(activity, requestCode, maxCount, isSingle, useCamera, canPreview)
        }
    }
    
    /**
     * 启动拍照
     */
    private fun launchCameraFromActivity(activity: Activity, requestCode: Int, authority: String) {
        // The authority must match a FileProvider declared for this directory, otherwise
        // getUriForFile throws and nothing is recorded or launched.
        val cameraFile = createCameraImageFile(activity)
        val imageUri = FileProvider.getUriForFile(activity, authority, cameraFile)
        
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 设置输出 Uri（用于存储拍摄的照片）
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // 授予写入权限，确保 Camera 应用可以写入文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // 也授予读取权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        
        // The path is stored before launching so handleCameraResult can find it when the result
        // for this code arrives.
        cameraCaptureFiles[requestCode] = cameraFile.absolutePath
        activity.startActivityForResult(intent, requestCode)
    }
    
    /**
     * Same steps as the Activity variant, but the result is routed to the Fragment's
     * onActivityResult with the Fragment's request code.
     */
    private fun launchCameraFromFragment(fragment: Fragment, requestCode: Int, authority: String) {
        val activity = fragment.requireActivity()
        val cameraFile = createCameraImageFile(activity)
        val imageUri = FileProvider.getUriForFile(activity, authority, cameraFile)
        
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 设置输出 Uri（用于存储拍摄的照片）
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // 授予写入权限，确保 Camera 应用可以写入文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // 也授予读取权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        
        cameraCaptureFiles[requestCode] = cameraFile.absolutePath
        fragment.startActivityForResult(intent, requestCode)
    }
    
    /**
     * 处理相机权限结果并自动启动拍照
     * @param requestCode 请求码
     * @param grantResults 授权结果
     * @return true 表示权限已授予并已启动拍照，false 表示权限被拒绝或不需要处理
     */
    @JvmStatic
    fun handleCameraPermissionResult(requestCode: Int, grantResults: IntArray): Boolean {
        // Removing first means a request is handled at most once; a code this object did not
        // register returns false, leaving the caller to handle its own permission results.
        val pendingRequest = pendingPermissionRequests.remove(requestCode) ?: return false
        // If the host Activity is finishing or destroyed, or the Fragment is detached, the stored
        // request is dropped without launching.
        if (pendingRequest.activity.isFinishing || pendingRequest.activity.isDestroyed ||
            (pendingRequest.fragment != null && !pendingRequest.fragment.isAdded)) {
            return false
        }
        
        // Only CAMERA is requested, so the first entry is the sole result; an empty array, as
        // after a cancelled dialog, counts as not granted.
        if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，自动启动拍照
            if (pendingRequest.fragment != null) {
                launchCameraFromFragment(pendingRequest.fragment, requestCode, pendingRequest.authority)
            } else {
                launchCameraFromActivity(pendingRequest.activity, requestCode, pendingRequest.authority)
            }
            return true
        }
        
        return false
    }
    
    /**
     * 拍照（内置权限处理，自动启动拍照）
     * 
     * @param activity 当前 Activity
     * @param requestCode 请求码
     * @param authority FileProvider authority（如 "${BuildConfig.APPLICATION_ID}.fileprovider"）
     * @return true 表示已自动启动拍照（权限已授予），false 表示需要用户在 onRequestPermissionsResult 中授权后会自动启动
     */
    @JvmStatic
    fun takePhoto(activity: Activity, requestCode: Int, authority: String): Boolean {
        // When permission is missing, the request is parked and the camera starts later from
        // handleCameraPermissionResult, which the host must call from onRequestPermissionsResult
        // with the same code.
        if (!hasCameraPermission(activity)) {
            // 保存待处理的请求
            pendingPermissionRequests[requestCode] = CameraRequest(activity, authority)
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                requestCode
            )
            return false
        }
        
        // 权限已授予，直接启动拍照
        launchCameraFromActivity(activity, requestCode, authority)
        return true
    }
    
    /**
     * 拍照（Fragment 版本，内置权限处理，自动启动拍照）
     */
    @JvmStatic
    fun takePhoto(fragment: Fragment, requestCode: Int, authority: String): Boolean {
        // Using the Fragment's own requestPermissions routes the callback to that Fragment, while
        // the parked request also keeps its Activity for the lifecycle check.
        val context = fragment.requireContext()
        if (!hasCameraPermission(context)) {
            // 保存待处理的请求
            val activity = fragment.requireActivity()
            pendingPermissionRequests[requestCode] = CameraRequest(activity, authority, fragment)
            fragment.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                requestCode
            )
            return false
        }
        
        // 权限已授予，直接启动拍照
        launchCameraFromFragment(fragment, requestCode, authority)
        return true
    }
    
    /**
     * 处理拍照结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param expectedRequestCode 期望的请求码
     * @return 返回文件路径，失败返回 null
     */
    @JvmStatic
    fun handleCameraResult(
        requestCode: Int,
        resultCode: Int,
        expectedRequestCode: Int
    ): String? {
        // On a mismatched code or a non-OK result, the stored path stays in the map until a later
        // launch with the same code overwrites it.
        if (requestCode == expectedRequestCode && resultCode == Activity.RESULT_OK) {
            val filePath = cameraCaptureFiles.remove(requestCode)
            // 确保文件存在且有内容
            return if (filePath != null && File(filePath).exists() && File(filePath).length() > 0) {
                filePath
            } else {
                null
            }
        }
        return null
    }
    
    /**
     * 处理图库选择结果
     * @param context 上下文
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data Intent 数据
     * @param expectedRequestCode 期望的请求码
     * @return 返回文件路径列表，失败返回 null
     * 
     * 适配结果：
     * - 如果 Intent 包含 "select_result"（ZImageSelector 结果），直接返回字符串列表
     * - 如果 Intent 包含 Uri（系统文件选择器或 ACTION_GET_CONTENT 结果），保存到缓存并返回路径
     */
    @JvmStatic
    fun handleGalleryResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        expectedRequestCode: Int
    ): List<String>? {
        // A wrong code, a non-OK result or no Intent all give null, the same value as a result
        // with no usable URIs.
        if (requestCode != expectedRequestCode || resultCode != Activity.RESULT_OK || data == null) {
            return null
        }
        
        // 检查是否是 ZImageSelector 的结果
        // ZImageSelector 返回的 key 是 "select_result"，value 是 ArrayList<String>
        if (data.hasExtra("select_result")) {
            // Paths from the library are returned as given, without copying into the private
            // directory.
            val selectResult = data.getStringArrayListExtra("select_result")
            // Gives null if the key exists but its value is not a string list.
            return selectResult?.toList()
        }
        
        // 检查是否是系统文件选择器或 ACTION_GET_CONTENT 的结果
        val uris = extractUris(data)
        // Each URI is copied separately, and any copy that fails is dropped by mapNotNull.
        if (uris.isNotEmpty()) {
            // 保存 Uri 到应用缓存目录，返回文件路径
            val filePaths = uris.mapNotNull { uri ->
                saveUriToCache(context, uri)
            }
            // This can be an empty list when every copy failed, whereas null means the Intent
            // carried no URIs.
            return filePaths
        }
        
        return null
    }
    
    /**
     * 检查相机权限
     */
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * Builds a file name by asking the provider for DISPLAY_NAME, then falling back to the URI's
     * last path segment, then to a timestamped name.
     */
    private fun queryDisplayName(context: Context, uri: Uri): String {
        var result: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // A null cursor, an empty cursor or a missing column all leave result null and fall
            // through to the path-segment fallback.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (columnIndex >= 0) {
                        result = cursor.getString(columnIndex)
                    }
                }
            }
        }
        if (result == null) {
            result = uri.lastPathSegment?.substringAfterLast('/')
        }
        var name = result.orEmpty()
        // Example: a blank name becomes "photo_<millis>.jpg".
        if (name.isBlank()) {
            name = "photo_${System.currentTimeMillis()}.jpg"
        }
        // Example: "IMG_01" becomes "IMG_01.jpg", while "a.png" is kept as is.
        if (!name.contains(".")) {
            name = "$name.jpg"
        }
        return name
    }

    /**
     * 打开图库选择照片（Fragment 版本，内置逻辑，自动处理版本兼容）
     * @param fragment 当前 Fragment
     * @param requestCode 请求码
     * @param maxCount 最大选择数量，默认 1
     * @param isSingle 是否单选，默认 true
     */
    @JvmStatic
    @JvmOverloads
    fun openGallery(fragment: Fragment, requestCode: Int, maxCount: Int = 1, isSingle: Boolean = true) {
        // 尝试使用系统文件选择器（Android 14+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Repeats the Activity path's limit calculation inline, so the same worked numbers
            // apply here.
            val context = fragment.requireContext()
            if (isSystemPickerAvailable(context)) {
                // 使用系统原生文件选择器
                val hostLimit = try {
                    MediaStore.getPickImagesMaxLimit()
                } catch (e: Throwable) {
                    -1
                }
                
                val requestedMax = if (isSingle) 1 else maxCount
                val effectiveMax = if (requestedMax <= 1) {
                    1
                } else {
                    requestedMax.coerceIn(1, maxOf(1, hostLimit))
                }
                
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, effectiveMax)
                
                try {
                    fragment.startActivityForResult(intent, requestCode)
                    // Both outcomes return, so a failed launch of the system picker does not fall
                    // through to ACTION_PICK.
                    return
                } catch (e: Exception) {
                    Log.e("PhotoPickerUtil", "openGallery(Fragment) failed: ${e.message}", e)
                    return
                }
            }
        }
        
        // 低版本或华为设备：使用 ACTION_PICK 打开相册
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        try {
            // On this path no count limit is sent, and the result comes back as a data URI that
            // handleGalleryResult copies into private storage.
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            Log.e("PhotoPickerUtil", "openGallery(Fragment) fallback failed: ${e.message}", e)
        }
    }
}
