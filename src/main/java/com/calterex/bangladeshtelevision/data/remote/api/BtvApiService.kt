package com.calterex.bangladeshtelevision.data.remote.api

import com.calterex.bangladeshtelevision.data.model.ChannelDetailDto
import com.calterex.bangladeshtelevision.data.model.CountDto
import com.calterex.bangladeshtelevision.data.model.HomeDataDto
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.utilities.reponses.ResponseDTO
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths here are resolved against the Retrofit base URL. Retrofit URL-encodes each path value
 * before substituting it.
 */
interface BtvApiService {

    @GET("v2/api/deviceHome/{language}/android")
    suspend fun getHomeData(@Path("language") token: String): Response<HomeDataDto>

    @POST("v2/api/channel/details_v2/{language}")
    suspend fun channelDetails(
        @Path("language") id: String,
        @Body request: ChannelDetailRequest
    ): Response<ChannelDetailDto>

    /**
     * This returns a Call instead of suspending, so the caller chooses between execute and
     * enqueue. It calls a different path from publicSuspendCFToken.
     */
    @GET("v2/api/publicCFToken/{uid}/{country}")
    fun publicCFToken(@Path("uid") uid: String, @Path("country") country: String): Call<ResponseDTO<String?>>

    @GET("v2/api/publicCFTokenNew/{uid}/{country}")
    suspend fun publicSuspendCFToken(
        @Path("uid") uid: String,
        @Path("country") country: String
    ): Response<ResponseDTO<String>>

    /**
     * The Response rule applies here too: an HTTP error comes back as an unsuccessful Response,
     * not as an exception.
     */
    @GET("api/getTotlCount/{identifier}")
    suspend fun getTotalCount(@Path("identifier") token: String): Response<CountDto>
}
