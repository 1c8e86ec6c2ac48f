/*
 * Turns the results of the authentication API calls into Resource values for the domain layer.
 * Each method awaits one call on the injected AuthApi and maps its three response kinds. Empty and
 * error responses become Failure, carrying the response's message and code. A success body goes
 * through UserMapperKt or TvTokenMapperKt into a domain model. Only the social-login path also
 * checks a status inside the body before accepting it, and the class keeps no state between calls.
 */
package com.calterex.bangladeshtelevision.data.repository

import api.AuthApi
import repository.AuthRepository
import com.calterex.bangladeshtelevision.data.mapper.TvTokenMapperKt
import com.calterex.bangladeshtelevision.data.mapper.UserMapperKt
import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest
import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import com.calterex.bangladeshtelevision.domain.model.TvToken
import com.calterex.bangladeshtelevision.domain.model.User
import com.calterex.bangladeshtelevision.domain.model.VerifyTvToken
import com.calterex.bangladeshtelevision.utilities.Resource
import com.calterex.bangladeshtelevision.utilities.Resource.Failure
import com.calterex.bangladeshtelevision.utilities.Resource.Success
import com.calterex.bangladeshtelevision.utilities.reponses.ApiEmptyResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiErrorResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiSuccessResponse

class AuthRepositoryImpl(private val dataSource: AuthApi) :
    AuthRepository {
    override suspend fun doSocialLogin(body: SocialRequestBody): Resource<User> =
        when (val response = dataSource.doSocialLogin(body)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                // A transport-level success is not enough here, because the body carries its own
                // status. Any value other than 200, for example 401 inside an HTTP success, is
                // turned into a Failure instead of a User.
                if (response.body.status == 200) {
                    Success(UserMapperKt.toUser(response.body))
                } else {
                    // The server's own message is dropped in this case, and the caller gets a
                    // fixed text with the fixed code 4345.
                    Failure("Something went wrong, Please try again later", 4345)
                }
            }
        }

    override suspend fun generateTvToken(request: GenerateTvTokenRequest): Resource<TvToken> =
        when (val response = dataSource.generateTvToken(request)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                // Unlike social login, no status field is checked here, so any successful body is
                // mapped straight to a TvToken.
                Success(TvTokenMapperKt.toTvToken(response.body))
            }
        }

    override suspend fun verifyTVToken(request: VerifyTvTokenRequest): Resource<VerifyTvToken> =
        when (val response = dataSource.verifyTVToken(request)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                Success(TvTokenMapperKt.toVerifyTvToken(response.body))
            }
        }

    override suspend fun authenticateTV(request: AuthenticateTvRequest): Resource<User> =
        when (val response = dataSource.authenticateTV(request)) {
            is ApiEmptyResponse -> Failure(response.errorMessage, code = response.code)
            is ApiErrorResponse -> Failure(response.errorMessage, response.code)
            is ApiSuccessResponse -> {
                // This shares the User mapping with social login but accepts the body without the
                // status check.
                Success(UserMapperKt.toUser(response.body))
            }
        }
}
