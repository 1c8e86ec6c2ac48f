package api

import com.calterex.bangladeshtelevision.data.model.TvTokenDto
import com.calterex.bangladeshtelevision.data.model.UserDto
import com.calterex.bangladeshtelevision.data.model.VerifyTvTokenDto
import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest
import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse

/**
 * Each method suspends, and its result is always wrapped in ApiResponse.
 */
interface AuthApi {

    suspend fun generateTvToken(request: GenerateTvTokenRequest): ApiResponse<TvTokenDto>

    suspend fun verifyTVToken(request: VerifyTvTokenRequest): ApiResponse<VerifyTvTokenDto>

    /**
     * authenticateTV and doSocialLogin both resolve to UserDto, so callers can handle either as
     * the same sign-in result.
     */
    suspend fun authenticateTV(request: AuthenticateTvRequest): ApiResponse<UserDto>

    suspend fun doSocialLogin(body: SocialRequestBody): ApiResponse<UserDto>
}
