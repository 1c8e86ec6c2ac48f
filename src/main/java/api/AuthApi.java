package api;

import com.calterex.bangladeshtelevision.data.model.TvTokenDto;
import com.calterex.bangladeshtelevision.data.model.UserDto;
import com.calterex.bangladeshtelevision.data.model.VerifyTvTokenDto;
import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest;
import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest;
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody;
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest;
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse;

import coroutines.Continuation;

/**
 * Each method takes a continuation and returns Object, the suspend-function calling shape. The
 * continuation's type parameter gives the real result, which is always wrapped in ApiResponse.
 */
public interface AuthApi {

    Object generateTvToken(GenerateTvTokenRequest generateTvTokenRequest,
                           Continuation<? super ApiResponse<TvTokenDto>> continuation);

    Object verifyTVToken(VerifyTvTokenRequest verifyTvTokenRequest,
                         Continuation<? super ApiResponse<VerifyTvTokenDto>> continuation);

    /**
     * authenticateTV and doSocialLogin both resolve to UserDto, so callers can handle either as
     * the same sign-in result.
     */
    Object authenticateTV(AuthenticateTvRequest authenticateTvRequest,
                          Continuation<? super ApiResponse<UserDto>> continuation);

    Object doSocialLogin(SocialRequestBody socialRequestBody,
                         Continuation<? super ApiResponse<UserDto>> continuation);
}
