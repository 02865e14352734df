/*
 * Uploads local files to the chat backend as multipart POST requests and turns each server reply
 * into a Result that holds either the returned file URL or a readable error. A lazily built
 * singleton holds one OkHttp client, one Retrofit instance and the generated service. Retrofit
 * reads its base URL from the SDK config the first time an upload reaches the service, so the
 * config has to be in place by then, and later changes to it are not picked up. Each public upload
 * method checks the file, picks a MIME type, wraps the file as a "file" form part, calls its
 * endpoint and maps the reply's flag and code to success or failure. Network exceptions become
 * failures, but coroutine cancellation is rethrown.
 */
package com.lansalix.chatsdk.network

import android.util.Log
import com.lansalix.chatsdk.ChatSDK
import com.lansalix.chatsdk.network.model.FileUploadResponse
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 文件上传管理器 - 统一管理文件上传功能
 */
class FileUploadManager private constructor() {
    
    companion object {
        private const val TAG = "FileUploadManager"
        
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var INSTANCE: FileUploadManager? = null
        
        /**
         * Double-checked locking: the first read skips the lock once the instance exists, and the
         * second check inside the lock stops two racing threads from each building one.
         */
        fun getInstance(): FileUploadManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: FileUploadManager().also { INSTANCE = it }
            }
        }
    }
    
    /**
     * The 60-second write timeout bounds each write of the request body, which matters most for
     * the larger files allowed below.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor())
            .build()
    }
    
    /**
     * With no config the base URL is an empty string, which Retrofit rejects when this is first
     * read. That exception reaches the upload methods' generic catch, and because a failed lazy
     * initializer is retried, a later call made after the config is set can still succeed.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ChatSDK.getConfig()?.apiBaseUrl ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    
    private val uploadService by lazy {
        retrofit.create(FileUploadService::class.java)
    }
    
    /**
     * 日志拦截器
     */
    private class LoggingInterceptor : Interceptor {
        /**
         * Times the call but passes the request and response through unchanged, and rethrows any
         * failure so the upload methods' catch blocks see the original exception type.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val startTime = System.currentTimeMillis()
            
            return try {
                val response = chain.proceed(request)
                val endTime = System.currentTimeMillis()
                
                response
            } catch (e: Exception) {
                val endTime = System.currentTimeMillis()
                throw e
            }
        }
    }
    
    /**
     * 文件上传接口
     */
    interface FileUploadService {
        @Multipart
        @POST("api/upload/file")
        suspend fun uploadFile(
            @Part file: MultipartBody.Part
        ): FileUploadResponse
        
        @Multipart
        @POST("api/upload/image")
        suspend fun uploadImage(
            @Part file: MultipartBody.Part
        ): FileUploadResponse
        
        /**
         * Posts to the same path as uploadFile. The endpoints differ only in the MIME type the
         * caller puts on the part.
         */
        @Multipart
        @POST("api/upload/file")
        suspend fun uploadVoice(
            @Part file: MultipartBody.Part
        ): FileUploadResponse
    }

    
    /**
     * 获取文件MIME类型
     */
    private fun getMimeType(fileExtension: String): String {
        // The extension is lowercased before matching, so "photo.PNG" gives "PNG", which maps to
        // image/png. An empty or unknown extension falls through to application/octet-stream.
        return when (fileExtension.lowercase()) {
            "amr" -> "audio/amr"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xls" -> "application/vnd.ms-excel"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "pdf" -> "application/pdf"
            
            // 视频类型
            "avi" -> "video/avi"
            "mp4" -> "video/mp4"
            "3gp" -> "video/3gp"
            
            // 音频类型
            "mp3" -> "audio/mp3"
            "wav" -> "audio/wav"
            
            // 图片类型
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "png" -> "image/png"
            "webp" -> "image/webp"
            "bmp" -> "image/bmp"
            "tiff", "tif" -> "image/tiff"
            "svg" -> "image/svg+xml"
            
            // 文本类型
            "txt" -> "text/plain"
            
            // 默认类型
            else -> "application/octet-stream"
        }
    }
    
    /**
     * 上传文件（支持所有文件类型）
     */
    suspend fun uploadFile(file: File): Result<String> {
        // Each early return below yields a failure without any network call. Existence is checked
        // first because length() reports 0 for a missing file, which would otherwise surface as
        // the empty-file message.
        return try {
            if (!file.exists()) {
                return Result.failure(Exception("文件不存在"))
            }
            
            if (!file.canRead()) {
                return Result.failure(Exception("文件无法读取，请检查权限"))
            }
            
            if (file.length() == 0L) {
                return Result.failure(Exception("文件为空，无法上传"))
            }
            
            // 检查文件大小限制 (50MB)
            if (file.length() > 50 * 1024 * 1024) {
                // The limit is 52,428,800 bytes, and the message turns it back into megabytes:
                // 52,428,800 / 1024 / 1024 = 50.
                return Result.failure(Exception("文件过大，最大支持${50 * 1024 * 1024 / 1024 / 1024}MB"))
            }
            
            // 获取MIME类型
            val mimeType = getMimeType(file.extension)
            
            // asRequestBody streams the file when OkHttp writes the request rather than reading it
            // here. Every MIME string in getMimeType parses, so the media type is never null.
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            // The server receives the part under the form field "file", with the file's own name
            // as the filename.
            val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
            
            val response = uploadService.uploadFile(multipartBody)
            
            // code is a field of the parsed body, not the HTTP status. A non-2xx HTTP status makes
            // Retrofit's suspend call throw an HttpException instead, and that lands in the
            // generic catch. A code of 200 with success false is reported as a server processing
            // failure.
            if (response.success && response.code == 200) {
                // A null or empty URL counts as a failure even when the server reports success.
                val fileUrl = response.data?.url
                if (!fileUrl.isNullOrEmpty()) {
                    Result.success(fileUrl)
                } else {
                    Result.failure(Exception("上传成功但未返回文件URL"))
                }
            } else {
                if (response.code == 200) {
                    Result.failure(Exception("服务器处理失败: ${response.message}"))
                } else {
                    Result.failure(Exception("上传失败 (${response.code}): ${response.message}"))
                }
            }
        } catch (e: UnknownHostException) {
            // UnknownHostException, ConnectException and SocketTimeoutException are all
            // IOException subclasses, so they must be caught before the IOException branch to get
            // their own messages.
            Result.failure(Exception("网络连接失败：无法连接到服务器"))
        } catch (e: java.net.ConnectException) {
            Result.failure(Exception("网络连接失败：服务器拒绝连接"))
        } catch (e: java.net.SocketTimeoutException) {
            Result.failure(Exception("网络连接超时"))
        } catch (e: java.io.IOException) {
            Result.failure(Exception("网络连接失败: ${e.message}"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops as cancelled instead of
            // receiving a failure Result. This branch must come before the catch-all Exception
            // branch.
            throw e
        } catch (e: Exception) {
            Result.failure(Exception("上传失败: ${e.message}"))
        }
    }
    
    /**
     * 上传图片
     */
    suspend fun uploadImage(file: File): Result<String> {
        return try {
            if (!file.exists()) {
                return Result.failure(Exception("文件不存在"))
            }
            
            if (!file.canRead()) {
                return Result.failure(Exception("文件无法读取，请检查权限"))
            }
            
            if (file.length() == 0L) {
                return Result.failure(Exception("文件为空，无法上传"))
            }
            
            // 检查文件大小限制 (20MB)
            if (file.length() > 20 * 1024 * 1024) {
                // The image limit is 20,971,520 bytes, which the message reports as 20MB.
                return Result.failure(Exception("文件过大，最大支持${20 * 1024 * 1024 / 1024 / 1024}MB"))
            }
            
            // 获取MIME类型（使用统一的getMimeType方法）
            val mimeType = getMimeType(file.extension.lowercase())
            
            // 确保图片类型正确，如果getMimeType返回的不是图片类型，使用jpeg
            val finalMimeType = if (mimeType.startsWith("image/")) mimeType else "image/jpeg"
            
            // A non-image extension falls back to image/jpeg. For example, "a.txt" gets text/plain
            // from getMimeType and is sent as image/jpeg, and "a.heic" gets octet-stream and is
            // also sent as image/jpeg.
            val requestFile = file.asRequestBody(finalMimeType.toMediaTypeOrNull())
            val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
            
            val response = uploadService.uploadImage(multipartBody)
            
            if (response.success && response.code == 200) {
                val fileUrl = response.data?.url
                if (!fileUrl.isNullOrEmpty()) {
                    Result.success(fileUrl)
                } else {
                    Result.failure(Exception("上传成功但未返回文件URL"))
                }
            } else {
                if (response.code == 200) {
                    Result.failure(Exception("服务器处理失败: ${response.message}"))
                } else {
                    Result.failure(Exception("上传失败 (${response.code}): ${response.message}"))
                }
            }
        } catch (e: UnknownHostException) {
            Result.failure(Exception("网络连接失败：无法连接到服务器，请检查网络连接"))
        } catch (e: java.net.ConnectException) {
            Result.failure(Exception("网络连接失败：服务器拒绝连接，请检查服务器状态"))
        } catch (e: java.net.SocketTimeoutException) {
            Result.failure(Exception("网络连接超时：请检查网络状况或稍后重试"))
        } catch (e: java.io.IOException) {
            Result.failure(Exception("网络连接失败: ${e.message}"))
        } catch (e: SecurityException) {
            // A SecurityException can come from the file checks above on a restricted path. It is
            // reported as a permission problem here rather than through the generic message.
            Result.failure(Exception("文件访问权限不足: ${e.message}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(Exception("上传失败: ${e.message}"))
        }
    }
    
    /**
     * 上传语音
     */
    suspend fun uploadVoice(file: File): Result<String> {
        return try {
            // The voice checks match the other uploads but with their own messages and a 10MB cap.
            if (!file.exists()) {
                return Result.failure(Exception("语音文件不存在"))
            }
            
            if (!file.canRead()) {
                return Result.failure(Exception("语音文件无法读取，请检查权限"))
            }
            
            if (file.length() == 0L) {
                return Result.failure(Exception("语音文件为空，无法上传"))
            }
            
            // 检查文件大小限制 (10MB)
            if (file.length() > 10 * 1024 * 1024) {
                // 10 * 1024 * 1024 is 10,485,760 bytes.
                return Result.failure(Exception("语音文件过大，最大支持${10 * 1024 * 1024 / 1024 / 1024}MB"))
            }
            
            // 使用audio/amr作为语音的MIME类型
            val mimeType = "audio/amr"
            // The MIME type is always audio/amr, whatever the file's extension.
            Log.d("FileUploadManager", "🎨 MIME类型: '$mimeType'")
            
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
            
            // 使用通用文件上传接口
            val response = uploadService.uploadVoice(multipartBody)
            
            if (response.success && response.code == 200) {
                val fileUrl = response.data?.url
                
                if (!fileUrl.isNullOrEmpty()) {
                    Result.success(fileUrl)
                } else {
                    Result.failure(Exception("语音上传成功但未返回文件URL"))
                }
            } else {
                if (response.code == 200) {
                    Result.failure(Exception("服务器处理失败: ${response.message}"))
                } else {
                    Result.failure(Exception("语音上传失败 (${response.code}): ${response.message}"))
                }
            }
        } catch (e: UnknownHostException) {
            Result.failure(Exception("网络连接失败：无法连接到服务器"))
        } catch (e: java.net.ConnectException) {
            Result.failure(Exception("网络连接失败：服务器拒绝连接"))
        } catch (e: java.net.SocketTimeoutException) {
            Result.failure(Exception("网络连接超时"))
        } catch (e: java.io.IOException) {
            Result.failure(Exception("网络连接失败: ${e.message}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(Exception("语音上传失败: ${e.message}"))
        }
    }
    
    /**
     * 上传进度回调
     */
    interface UploadCallback {
        /**
         * Receives a whole percentage from 0 to 100, computed from the bytes written so far.
         */
        fun onProgress(progress: Int)
        fun onSuccess(url: String)
        fun onError(error: String)
    }
    
    /**
     * 进度请求体
     */
    private class ProgressRequestBody(
        private val requestBody: RequestBody,
        private val callback: UploadCallback
    ) : RequestBody() {
        
        /**
         * Delegating the type and length keeps the multipart headers and Content-Length identical
         * to those of the wrapped body.
         */
        override fun contentType() = requestBody.contentType()
        
        override fun contentLength() = requestBody.contentLength()
        
        /**
         * Wraps the sink OkHttp supplies so every chunk the wrapped body writes is counted before
         * it passes on. For example, with a length of 2000, a first 500-byte chunk reports 25 and
         * the last one reports 100.
         */
        override fun writeTo(sink: BufferedSink) {
            val contentLength = contentLength()
            var uploaded = 0L
            
            // 统计已写入的字节数并回调进度
            val progressSink = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    uploaded += byteCount
                    // An unknown length (-1) or zero skips progress reports entirely, which also
                    // avoids dividing by zero.
                    if (contentLength > 0L) {
                        // The multiplication happens on Longs, so uploaded * 100 cannot overflow
                        // for files up to the size caps above.
                        val progress = (uploaded * 100 / contentLength).toInt()
                        callback.onProgress(progress)
                    }
                }
            }
            
            // The wrapped body writes through this buffer, so bytes reach progressSink, and are
            // counted, only as the buffer empties.
            val bufferedSink = progressSink.buffer()
            requestBody.writeTo(bufferedSink)
            // Closing flushes the bytes still buffered, so the final chunks are counted. Because
            // ForwardingSink passes close on, it also closes the sink that was passed in.
            bufferedSink.close()
        }
    }
}
