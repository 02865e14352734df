/*
 * Times one upload supplied by the caller and turns the result into an UploadPerformance record,
 * which can then be rendered as a readable report. testUploadSpeed measures wall-clock time around
 * the upload function on the IO dispatcher and derives speeds in MB/s. analyzePerformance grades
 * the average speed using the same thresholds that getPerformanceBenchmarks lists, and adds
 * advice. formatFileSize supplies the size labels for both. The object keeps no state between
 * calls.
 */
package com.lansalix.chatsdk.utils

import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件上传速度测试工具
 */
object UploadSpeedTest {
    
    private const val TAG = "UploadSpeedTest"
    
    /**
     * 上传性能数据
     */
    data class UploadPerformance(
        val fileSize: Long,
        val uploadTime: Long,
        val averageSpeed: Double,
        val peakSpeed: Double,
        val networkType: String,
        val success: Boolean,
        val errorMessage: String? = null
    ) {
        /**
         * averageSpeed is in MB/s, so 5.0 MB/s gives 5.0 × 1024 × 8 = 40960 Kbps.
         */
        val speedInKbps: Double get() = averageSpeed * 1024 * 8
        /**
         * Converts megabytes to megabits, so 5.0 MB/s reads as 40.0 Mbps.
         */
        val speedInMbps: Double get() = averageSpeed * 8
    }
    
    /**
     * 格式化文件大小
     */
    fun formatFileSize(bytes: Long): String {
        // Each branch divides by its unit and truncates with toInt instead of rounding. For
        // example, 1536 bytes gives 1.5 and prints "1KB", while 1023 bytes stays "1023B".
        return when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> "${(bytes / 1024.0).toInt()}KB"
            bytes < 1024 * 1024 * 1024 -> "${(bytes / (1024.0 * 1024.0)).toInt()}MB"
            else -> "${(bytes / (1024.0 * 1024.0 * 1024.0)).toInt()}GB"
        }
    }
    
    /**
     * 测试文件上传速度
     */
    suspend fun testUploadSpeed(
        file: File,
        uploadFunction: suspend (File) -> Result<String>
    ): UploadPerformance = withContext(Dispatchers.IO) {
        // The size is read before the upload starts. File.length returns 0 for a missing file,
        // which then flows into every speed figure.
        val fileSize = file.length()
        val startTime = System.currentTimeMillis()
        var peakSpeed = 0.0
        val speedSamples = mutableListOf<Double>()
        val totalBytes = AtomicLong(0)
        
        // An exception thrown by uploadFunction is caught below and returned as a failed
        // measurement instead of propagating. A failed Result does not throw; it arrives here and
        // yields success = false.
        try {
            Log.d(TAG, "🚀 开始速度测试: ${file.name} (${formatFileSize(fileSize)})")
            
            // 执行上传
            val result = uploadFunction(file)
            
            val endTime = System.currentTimeMillis()
            // Elapsed time covers everything uploadFunction does. For example, 10,485,760 bytes in
            // 2000 ms gives 10485760 × 1000 / (1024 × 2048000) = 5.0 MB/s.
            val uploadTime = endTime - startTime
            
            // 计算平均速度
            val averageSpeed = if (uploadTime > 0) {
                (fileSize * 1000.0) / (1024 * (uploadTime * 1024)) // MB/s
            } else {
                // An upload finishing within the same millisecond has 0 elapsed time, so the speed
                // is set to 0.0 instead of dividing by zero.
                0.0
            }
            
            // 峰值速度取采样最大值，无采样时取平均速度
            peakSpeed = speedSamples.maxOrNull() ?: averageSpeed
            
            // success mirrors the Result returned by uploadFunction, and networkType is always the
            // fixed text "Unknown".
            val performance = UploadPerformance(
                fileSize = fileSize,
                uploadTime = uploadTime,
                averageSpeed = averageSpeed,
                peakSpeed = peakSpeed,
                networkType = "Unknown",
                success = result.isSuccess,
                errorMessage = null
            )
            
            Log.d(TAG, "✅ 速度测试完成:")
            Log.d(TAG, "   文件大小: ${formatFileSize(fileSize)}")
            Log.d(TAG, "   上传时间: ${uploadTime}ms")
            Log.d(TAG, "   平均速度: ${String.format("%.2f", averageSpeed)}MB/s (${String.format("%.1f", performance.speedInMbps)}Mbps)")
            Log.d(TAG, "   峰值速度: ${String.format("%.2f", peakSpeed)}MB/s")
            Log.d(TAG, "   成功率: ${if (result.isSuccess) "成功" else "失败"}")
            
            return@withContext performance
            
        } catch (e: Exception) {
            val endTime = System.currentTimeMillis()
            // On failure the elapsed time up to the exception is still reported, while both speeds
            // are forced to 0.0.
            val uploadTime = endTime - startTime
            
            Log.e(TAG, "❌ 速度测试失败", e)
            
            return@withContext UploadPerformance(
                fileSize = fileSize,
                uploadTime = uploadTime,
                averageSpeed = 0.0,
                peakSpeed = 0.0,
                networkType = "Unknown",
                success = false,
                errorMessage = e.message
            )
        }
    }
    
    /**
     * 性能基准
     */
    fun getPerformanceBenchmarks(): Map<String, Double> {
        // Keys are rating labels and values are each band's lower bound in MB/s. mapOf keeps
        // insertion order, so iteration runs from the fastest band down.
        return mapOf(
            "优秀" to 5.0,    // ≥5MB/s
            "良好" to 2.0,    // 2-5MB/s
            "一般" to 1.0,    // 1-2MB/s
            "较慢" to 0.5,    // 0.5-1MB/s
            "很慢" to 0.0     // <0.5MB/s
        )
    }
    
    /**
     * 分析性能
     */
    fun analyzePerformance(performance: UploadPerformance): String {
        val stringBuilder = StringBuilder()
        
        stringBuilder.appendLine("📊 上传性能分析:")
        stringBuilder.appendLine("   文件大小: ${formatFileSize(performance.fileSize)}")
        stringBuilder.appendLine("   上传时间: ${performance.uploadTime}ms")
        stringBuilder.appendLine("   平均速度: ${String.format("%.2f", performance.averageSpeed)}MB/s")
        stringBuilder.appendLine("   网络速度: ${String.format("%.1f", performance.speedInMbps)}Mbps")
        
        // 性能评级
        val performanceRating = when {
            // Branches are tested from the top, so each threshold acts as a lower bound. For
            // example, 1.5 MB/s fails 5.0 and 2.0, passes 1.0 and rates 一般.
            performance.averageSpeed >= 5.0 -> "优秀 (≥5MB/s)"
            performance.averageSpeed >= 2.0 -> "良好 (2-5MB/s)"
            performance.averageSpeed >= 1.0 -> "一般 (1-2MB/s)"
            performance.averageSpeed >= 0.5 -> "较慢 (0.5-1MB/s)"
            else -> "很慢 (<0.5MB/s)"
        }
        stringBuilder.appendLine("   性能评级: $performanceRating")
        
        // 优化建议
        val suggestions = mutableListOf<String>()
        // Network advice is added below 1.0 MB/s, and compression advice is added for uploads
        // longer than 60000 ms. Both can apply to the same upload.
        if (performance.averageSpeed < 1.0) {
            suggestions.add("• 检查网络连接质量")
            suggestions.add("• 尝试切换到WiFi网络")
            suggestions.add("• 检查服务器响应速度")
        }
        if (performance.uploadTime > 60000) { // 1分钟
            suggestions.add("• 考虑压缩文件")
            suggestions.add("• 检查文件大小限制")
        }
        
        // The advice heading is written only when at least one suggestion was collected.
        if (suggestions.isNotEmpty()) {
            stringBuilder.appendLine("   优化建议:")
            suggestions.forEach { stringBuilder.appendLine("   $it") }
        }
        
        return stringBuilder.toString()
    }
}
