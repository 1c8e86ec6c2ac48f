package com.calterex.bangladeshtelevision.data.remote.api

import com.calterex.bangladeshtelevision.data.model.TvTokenDto
import com.calterex.bangladeshtelevision.data.model.UserDto
import com.calterex.bangladeshtelevision.data.model.VerifyTvTokenDto
import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest
import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method is a suspend function; Retrofit runs the call and resumes with its Response.
 */
interface AuthApiService {

    /**
     * The reply is wrapped in Response, so a non-2xx status returns normally instead of throwing.
     * Callers must check isSuccessful before reading the body.
     */
    @POST("auth/socialLogin")
    suspend fun doSocialLogin(@Body body: SocialRequestBody): Response<UserDto>

    @POST("auth/generateTVToken")
    suspend fun generateTVToken(@Body request: GenerateTvTokenRequest): Response<TvTokenDto>

    @POST("auth/verifyTVToken")
    suspend fun verifyTVToken(@Body request: VerifyTvTokenRequest): Response<VerifyTvTokenDto>

    @POST("auth/authenticateTV")
    suspend fun authenticateTV(@Body request: AuthenticateTvRequest): Response<UserDto>
}
