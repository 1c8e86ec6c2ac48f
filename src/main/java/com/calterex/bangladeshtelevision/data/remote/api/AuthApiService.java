package com.calterex.bangladeshtelevision.data.remote.api;

import kotlin.coroutines.Continuation;

import com.calterex.bangladeshtelevision.data.model.TvTokenDto;
import com.calterex.bangladeshtelevision.data.model.UserDto;
import com.calterex.bangladeshtelevision.data.model.VerifyTvTokenDto;
import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest;
import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest;
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody;
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method is a Kotlin suspend function seen from Java. The Continuation is the hidden last
 * parameter, and the Object return value is either the result or the coroutine suspension marker.
 */
public interface AuthApiService {

    /**
     * The reply is wrapped in Response, so a non-2xx status returns normally instead of throwing.
     * Callers must check isSuccessful before reading the body.
     */
    @POST("auth/socialLogin")
    Object doSocialLogin(@Body SocialRequestBody socialRequestBody,
                         Continuation<? super Response<UserDto>> continuation);

    @POST("auth/generateTVToken")
     Object generateTVToken(
            @Body GenerateTvTokenRequest generateTvTokenRequest,
            Continuation<? super Response<TvTokenDto>> continuation
    );

    @POST("auth/verifyTVToken")
    Object verifyTVToken(
            @Body VerifyTvTokenRequest verifyTvTokenRequest,
            Continuation<? super Response<VerifyTvTokenDto>> continuation
    );

    @POST("auth/authenticateTV")
    Object authenticateTV(
            @Body AuthenticateTvRequest authenticateTvRequest,
            Continuation<? super Response<UserDto>> continuation
    );


}
