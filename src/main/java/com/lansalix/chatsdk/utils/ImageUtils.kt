/*
 * Turns an image behind a content Uri into a JPEG file that fits within 1080x1920 pixels.
 * compressImage first decodes only the bounds to pick a power-of-two sample size, then reopens the
 * Uri to decode the sampled bitmap. It opens the Uri again to read the EXIF orientation and
 * rotate, scales the result down to fit the limits, and writes JPEG at falling quality until the
 * file meets the size cap or quality reaches its floor. Intermediate bitmaps are recycled after
 * saving, and a failure inside compressImage yields false rather than an exception.
 * getReadableFileSize is a separate formatting helper.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.log10
import kotlin.math.pow

/**
 * 图片压缩工具类 - 提供图片压缩、旋转、大小调整等功能
 */
internal object ImageUtils {

    /**
     * Target box for both the sampled decode and the final scaling; width and height are checked
     * separately against their own limits.
     */
    private const val MAX_WIDTH = 1080
    private const val MAX_HEIGHT = 1920
    /**
     * Size cap in bytes (2,097,152) that drives the quality loop in saveCompressedBitmap; that
     * loop stops at its quality floor even when the file is still larger.
     */
    private const val MAX_FILE_SIZE = 2 * 1024 * 1024 // 2M
    /**
     * Starting JPEG quality; each retry lowers it by 10.
     */
    private const val COMPRESS_QUALITY = 80
    
    /**
     * 计算合适的采样率
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // 原始图片宽高
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        
        // Sampling starts only when either side exceeds its limit, and it doubles while both
        // halved sides stay at or above the limits. Example: 4320 wide by 7680 high gives halves
        // 2160 and 3840; the checks at 1 and 2 pass, and at 4 the height gives 960 < 1920, so the
        // result is 4 and the decode is 1080x1920.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            
            // 计算最大的采样率，是2的幂
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        
        return inSampleSize
    }
    
    /**
     * 调整图片大小
     */
    private fun resizeBitmapIfNeeded(
        bitmap: Bitmap,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        
        // Bitmaps already inside the box come back as the same object, which compressImage uses
        // when deciding what to recycle.
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap
        }
        
        // The smaller ratio keeps the aspect ratio and fits both sides; e.g. 3000x4000 gives
        // min(0.36, 0.48) = 0.36, so 1080x1440. Truncation by toInt can leave a side one pixel
        // short.
        val ratio = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        val newWidth = (width * ratio).toInt()
        val newHeight = (height * ratio).toInt()
        
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }
    
    /**
     * 根据EXIF信息旋转图片
     */
    private fun rotateBitmapIfNeeded(context: Context, uri: Uri, bitmap: Bitmap): Bitmap {
        // Any failure while reading EXIF or rotating falls back to the unrotated bitmap instead of
        // failing the compression.
        try {
            // 使用ContentResolver打开输入流
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.use { stream ->
                // 读取EXIF中的旋转信息
                ExifSupport.prepare()
                val exif = ExifUtils.readExif(stream)
                
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                
                // Only the three pure rotation values are handled; mirrored and transposed
                // orientations map to 0 and leave the bitmap as it is.
                val rotationAngle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
                
                if (rotationAngle != 0) {
                    val matrix = Matrix().apply {
                        postRotate(rotationAngle.toFloat())
                    }
                    // This return leaves the whole function from inside the inline use block, so
                    // the stream is still closed; the original bitmap stays alive for the caller
                    // to recycle.
                    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true) ?: bitmap
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        return bitmap
    }
    
    /**
     * 压缩并保存图片
     */
    private fun saveCompressedBitmap(bitmap: Bitmap, outputFile: File): Boolean {
        // Qualities tried are 80, 70, 60, 50, 40 and 30; after the pass at 30 the value drops to
        // 20 and the loop ends whether or not the file is under MAX_FILE_SIZE, and the method
        // still returns true.
        var quality = COMPRESS_QUALITY
        
        try {
            FileOutputStream(outputFile).use { out ->
                do {
                    // 刷新输出流
                    out.flush()
                    // Each pass opens a new stream on the same file, which truncates it, so
                    // outputFile.length() reflects only the latest attempt.
                    FileOutputStream(outputFile).use { innerOut ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, innerOut)
                    }
                    
                    // 如果文件大小仍然超过最大限制，降低质量
                    quality -= 10
                } while (outputFile.length() > MAX_FILE_SIZE && quality > 20)
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught here; other exceptions propagate to the catch in
            // compressImage.
            return false
        }
    }
    
    /**
     * 压缩图片主方法
     */
    fun compressImage(context: Context, uri: Uri, outputFile: File): Boolean {
        try {
            // 从Uri获取输入流 - 使用ContentResolver
            val sourceStream = context.contentResolver.openInputStream(uri) ?: return false
            
            // 首先获取图片尺寸
            val options = BitmapFactory.Options().apply { 
                inJustDecodeBounds = true 
            }
            
            // The bounds-only decode consumes this stream and yields no bitmap, so a second stream
            // is opened for the real decode.
            sourceStream.use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
                
                // 计算采样率
                val sampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)
                
                // 第二次解码，应用采样率 - 需要重新打开流
                val options2 = BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                    inJustDecodeBounds = false
                }
                
                // 重新打开第二个流
                val sourceStream2 = context.contentResolver.openInputStream(uri) ?: return false
                sourceStream2.use { stream2 ->
                    val sourceBitmap = BitmapFactory.decodeStream(stream2, null, options2) ?: return false
                    
                    // 处理旋转
                    val rotatedBitmap = rotateBitmapIfNeeded(context, uri, sourceBitmap)
                    
                    // 调整大小
                    val finalBitmap = resizeBitmapIfNeeded(rotatedBitmap, MAX_WIDTH, MAX_HEIGHT)
                    
                    // 压缩并保存
                    val saved = saveCompressedBitmap(finalBitmap, outputFile)
                    
                    // 清理
                    if (finalBitmap != rotatedBitmap) {
                        // Recycling happens only after the file is written, and each check
                        // compares a stage with the one before it, so a stage that returned its
                        // input is not recycled twice.
                        finalBitmap.recycle()
                    }
                    if (rotatedBitmap != sourceBitmap) {
                        rotatedBitmap.recycle()
                    }
                    sourceBitmap.recycle()
                    
                    // Non-local return from inside both use blocks; both streams are closed before
                    // the value leaves the function.
                    return saved
                }
            }
        } catch (e: Exception) {
            // Any exception from opening, decoding or scaling is printed and reported as false.
            e.printStackTrace()
            return false
        }
    }
    
    /**
     * 获取可读的文件大小字符串 (B, KB, MB, GB)
     *
     * @param size 文件大小 (字节)
     * @return 格式化后的字符串，例如：1.5 MB, 500.0 KB, 10.0 B
     */
    fun getReadableFileSize(size: Long): String {
        // Zero or negative sizes cannot go through log10, so they return early.
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB")
        // digitGroups is the power of 1024 at or below the size: 1536 gives
        // log10(1536)/log10(1024) ≈ 1.06, so 1, and 1536/1024 prints 1.5 KB.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return String.format("%.1f %s", size / 1024.0.pow(digitGroups.toDouble()), units[digitGroups])
    }
}
