/*
 * Declares three parameterless GET calls, each suspending and returning the raw Retrofit Response
 * around a ChatApiResponse, so callers can check status and body themselves.
 */
package com.lansalix.chatsdk.network

import com.lansalix.chatsdk.network.model.ChatApiResponse
import retrofit2.Response
import retrofit2.http.GET

interface ApiService {
    
    @GET("api/chat/appraise-config")
    suspend fun getAppraiseConfig(): Response<ChatApiResponse>
    
    @GET("api/bot/config")
    suspend fun getBotConfig(): Response<ChatApiResponse>

    @GET("api/chat/guest-id")
    suspend fun getChatGuestId(): Response<ChatApiResponse>

}
