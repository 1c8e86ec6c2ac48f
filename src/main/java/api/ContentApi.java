package api;

import com.calterex.bangladeshtelevision.data.model.ChannelDetailDto;
import com.calterex.bangladeshtelevision.data.model.CountDto;
import com.calterex.bangladeshtelevision.data.model.HomeDataDto;
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest;
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse;
import com.calterex.bangladeshtelevision.utilities.reponses.ResponseDTO;

import coroutines.Continuation;

import http.Call;

/**
 * The content calls take the access token as a plain string on every call; this interface holds no
 * token itself.
 */
public interface ContentApi {

    Object fetchChannelDetail(
            String accessToken,
            ChannelDetailRequest body,
            Continuation<? super ApiResponse<ChannelDetailDto>> continuation
    );

    Object getHomeData(
            String accessToken,
            Continuation<? super ApiResponse<HomeDataDto>> continuation
    );

    Object getTotalCount(
            String accessToken,
            Continuation<? super ApiResponse<CountDto>> continuation
    );

    /**
     * Returns a Call for the caller to run. publicSuspendCFToken takes the same two arguments but
     * suspends, and wraps the ResponseDTO in ApiResponse.
     */
    Call<ResponseDTO<String>> publicCFToken(
            String secretKey,
            String challengeName
    );

    Object publicSuspendCFToken(
            String secretKey,
            String challengeName,
            Continuation<? super ApiResponse<ResponseDTO<String>>> continuation
    );
}
