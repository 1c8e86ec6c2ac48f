/*
 * Adapts the authentication service to the AuthApi contract. Each override passes a lambda to the
 * inherited apiRequest, and that lambda calls the matching apiService method. The ApiResponse that
 * apiRequest builds is returned unchanged. The class keeps no state besides the injected service,
 * so its methods can be called in any order.
 */
package api

import com.calterex.bangladeshtelevision.data.model.TvTokenDto
import com.calterex.bangladeshtelevision.data.model.UserDto
import com.calterex.bangladeshtelevision.data.model.VerifyTvTokenDto
import com.calterex.bangladeshtelevision.data.remote.api.AuthApiService
import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest
import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import com.calterex.bangladeshtelevision.utilities.middleware.SafeApiRequest
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse

/**
 * The service comes in through the constructor and is exposed as a public val. Requests and bodies
 * are forwarded as given, with no checks here.
 */
class AuthDataSourceImpl(val apiService: AuthApiService) : SafeApiRequest(),
    AuthApi {
    override suspend fun authenticateTV(request: AuthenticateTvRequest): ApiResponse<UserDto> {
        return apiRequest {
            apiService.authenticateTV(request = request)
        }
    }

    override suspend fun doSocialLogin(body: SocialRequestBody): ApiResponse<UserDto> {
        return apiRequest {
            apiService.doSocialLogin(body = body)
        }
    }

    /**
     * The interface method is spelled generateTvToken, but it maps onto the service's
     * generateTVToken.
     */
    override suspend fun generateTvToken(request: GenerateTvTokenRequest): ApiResponse<TvTokenDto> {
        return apiRequest {
            apiService.generateTVToken(request = request)
        }
    }

    override suspend fun verifyTVToken(request: VerifyTvTokenRequest): ApiResponse<VerifyTvTokenDto> {
        return apiRequest {
            apiService.verifyTVToken(request = request)
        }
    }

}
