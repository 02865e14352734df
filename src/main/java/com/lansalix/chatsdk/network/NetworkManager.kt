/*
 * Builds and holds one shared Retrofit client whose OkHttp stack adds osInfo, a nonce, a
 * millisecond timestamp and an MD5 of nonce+timestamp+appId to each request it sends, and can log
 * full bodies. init must run before any API call: it stores osInfo, appId and the logging flag in
 * companion state, then reads the base URL from ChatSDK's config. getAppService rebuilds the same
 * stack using its own logging argument. updateBaseUrl changes only the base URL and keeps the
 * current OkHttp client. handleResponse turns responses into a Result, and parseResponseData
 * converts the data field into a requested class with a Gson round trip.
 */
package com.lansalix.chatsdk.network

import android.util.Log
import com.google.gson.GsonBuilder
import com.lansalix.chatsdk.ChatSDK
import com.lansalix.chatsdk.network.model.ChatApiResponse
import com.lansalix.chatsdk.utils.ChatMD5Utils
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络管理器
 * 负责网络请求的发送和响应处理
 */
class NetworkManager private constructor() {

    /**
     * Stays null until init, getAppService or updateBaseUrl runs, and each of them replaces it.
     */
    var apiService: ApiService? = null

    private var retrofit: Retrofit? = null
    /**
     * This lenient Gson is used by every converter and by parseResponseData, so tolerable JSON
     * such as unquoted names is still accepted.
     */
    private val gson = GsonBuilder().setLenient().create()

    companion object {
        private const val TAG = "NetworkManager"

        @Volatile
        private var INSTANCE: NetworkManager? = null
        // These fields live on the companion, so every instance sees them, and the interceptors
        // read osInfo and appId each time a request runs.
        private var enableLogging: Boolean = false
        var osInfo = ""
        private var appId = ""

        // Double-checked locking: the volatile read skips the lock once an instance exists. The
        // second null check inside synchronized stops two threads that both saw null from creating
        // two managers.
        fun getInstance(): NetworkManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NetworkManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * 创建 Retrofit 服务
     */
    fun getAppService(enableLogging: Boolean = true): ApiService? {


        // 创建OkHttp客户端
        val okHttpBuilder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // 创建 logging 拦截器
        if (enableLogging) {

            val loggingInterceptor = HttpLoggingInterceptor { message ->
                Log.d(TAG, message)
            }
            // 添加详细的请求/响应日志
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Logging is added before the header interceptor, and application interceptors run in
            // the order they are added, so the logged request does not yet carry the custom
            // headers.
            okHttpBuilder.addInterceptor(loggingInterceptor)
        }
        val nonce = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis().toString()
        val authorization = ChatMD5Utils.md5(nonce + timestamp + appId)

        val headerInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val original = chain.request()
                // These values are computed for each request, so every call gets a new nonce and
                // timestamp. For example, nonce "a", timestamp "1000" and appId "x" give the MD5
                // of "a1000x".
                val nonce = UUID.randomUUID().toString()
                val timestamp = System.currentTimeMillis().toString()
                val authorization = ChatMD5Utils.md5(nonce + timestamp + appId)
                val request = original.newBuilder()
                    // 1. 通用头
                    .header("Content-Type", "application/json")

                    // 2. 自定义 动态 头
                    .header("osInfo", osInfo)
                    .header("nonce", nonce)
                    .header("timestamp", timestamp)
                    .header("authorization", authorization)
                    .build()
                return chain.proceed(request)
            }
        }

        okHttpBuilder.addInterceptor(headerInterceptor)
        Log.d(TAG, "osInfo: $osInfo")
        Log.d(TAG, "nonce: $nonce")
        Log.d(TAG, "timestamp: $timestamp")
        Log.d(TAG, "authorization: ***")
        // 获取配置中的基础URL
        val config = ChatSDK.getConfig()
        // Retrofit needs a base URL that ends in '/'. If there is no config, the empty string
        // makes baseUrl throw.
        val baseUrl = config?.apiBaseUrl ?: ""
        // 创建Retrofit实例
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // This replaces the previous service, and anyone still holding the old ApiService keeps
        // using the old client.
        apiService = retrofit?.create(ApiService::class.java)
        return apiService
    }

    /**
     * 统一处理响应
     */
    fun <T> handleResponse(response: Response<T>?): Result<T> {
        // A null response falls through to the failure branch and gives "HTTP null: Network
        // request failed".
        return if (response?.isSuccessful == true) {
            val body = response.body()
            if (body != null) {
                Result.success(body)
            } else {
                // A 2xx response with no body, such as a 204, becomes a failure instead of a
                // success holding null.
                Result.failure(Exception("Response body is null"))
            }
        } else {
            // string() consumes the error stream, so the body can only be read once, here.
            val errorMsg = response?.errorBody()?.string() ?: "Network request failed"
            Log.e(TAG, "Request failed: ${response?.code()} - $errorMsg")
            Result.failure(Exception("HTTP ${response?.code()}: $errorMsg"))
        }
    }

    /**
     * 初始化NetworkManager
     */
    fun init(logging: Boolean = true, info: String, appIdk: String) {
        // 创建 Retrofit 服务
        // 创建OkHttp客户端
        osInfo = info
        appId = appIdk
        // Unlike getAppService, init stores the flag in the companion field.
        enableLogging = logging
        val okHttpBuilder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        if (enableLogging) {
            // 创建日志拦截器
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                Log.d(TAG, message)
            }
            // 添加详细的请求/响应日志
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            okHttpBuilder.addInterceptor(loggingInterceptor)
        }
        val nonce = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis().toString()
        val authorization = ChatMD5Utils.md5(nonce + timestamp + appId)
        val headerInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val original = chain.request()
                val nonce = UUID.randomUUID().toString()
                val timestamp = System.currentTimeMillis().toString()
                val authorization = ChatMD5Utils.md5(nonce + timestamp + appId)
                val request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("osInfo", osInfo)
                    .header("nonce", nonce)
                    .header("timestamp", timestamp)
                    .header("authorization", authorization)
                    .build()
                return chain.proceed(request)
            }
        }
        okHttpBuilder.addInterceptor(headerInterceptor)
        Log.d(TAG, "osInfo: $osInfo")
        Log.d(TAG, "nonce: $nonce")
        Log.d(TAG, "timestamp: $timestamp")
        Log.d(TAG, "authorization: ***")

        // 获取配置中的基础URL
        val config = ChatSDK.getConfig()
        // An empty base URL makes Retrofit.Builder throw, so ChatSDK's config must be set before
        // init.
        val baseUrl = config?.apiBaseUrl ?: ""

        // 创建Retrofit实例
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        apiService = retrofit?.create(ApiService::class.java)
        Log.d(TAG, "NetworkManager initialized with base URL: $baseUrl")
    }

    /**
     * 解析响应数据
     */
    fun <T> parseResponseData(response: ChatApiResponse, clazz: Class<T>): T? {
        // The data is serialised and read back with clazz, which converts whatever shape it was
        // parsed into into the requested type. Null data returns null quietly, and a mismatch is
        // logged and returns null.
        return try {
            response.data?.let {
                val jsonData = gson.toJson(it)
                gson.fromJson(jsonData, clazz)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response data", e)
            null
        }
    }

    /**
     * 更新基础URL
     */
    fun updateBaseUrl(newBaseUrl: String) {
        // This reuses the current client and its interceptors. With no Retrofit yet, a bare
        // OkHttpClient is used, which has none of the headers, logging or custom timeouts.
        val okHttpClient = retrofit?.callFactory() as? OkHttpClient ?: OkHttpClient()

        retrofit = Retrofit.Builder()
            .baseUrl(newBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Callers must fetch apiService again after this call, because earlier references still
        // point at the old base URL.
        apiService = retrofit?.create(ApiService::class.java)
        Log.d(TAG, "Base URL updated to: $newBaseUrl")
    }

    /**
     * 网络请求回调接口
     */
    interface NetworkCallback<T> {
        fun onSuccess(data: T)
        /**
         * code is an Int, so it can carry the status from Response.code() along with the message.
         */
        fun onError(code: Int, message: String)
    }
}
