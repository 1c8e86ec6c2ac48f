/*
 * Each call suspends and returns its result wrapped in Resource. Social sign-in and TV
 * authentication both yield a User, while the two pairing steps yield a TvToken and a
 * VerifyTvToken.
 */
package repository

import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest
import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import com.calterex.bangladeshtelevision.domain.model.TvToken
import com.calterex.bangladeshtelevision.domain.model.User
import com.calterex.bangladeshtelevision.domain.model.VerifyTvToken
import com.calterex.bangladeshtelevision.utilities.Resource

/** The auth backend: social sign-in, and pairing a TV with a signed-in phone. */
interface AuthRepository {
    suspend fun doSocialLogin(body: SocialRequestBody): Resource<User>

    /**
     * Issues the code a TV shows for the phone to type in.
     */
    suspend fun generateTvToken(request: GenerateTvTokenRequest): Resource<TvToken>

    suspend fun verifyTVToken(request: VerifyTvTokenRequest): Resource<VerifyTvToken>

    suspend fun authenticateTV(request: AuthenticateTvRequest): Resource<User>
}
