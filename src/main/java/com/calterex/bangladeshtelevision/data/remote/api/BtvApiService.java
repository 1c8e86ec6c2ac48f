package com.calterex.bangladeshtelevision.data.remote.api;

import kotlin.coroutines.Continuation;

import com.calterex.bangladeshtelevision.data.model.ChannelDetailDto;
import com.calterex.bangladeshtelevision.data.model.CountDto;
import com.calterex.bangladeshtelevision.data.model.HomeDataDto;
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest;
import com.calterex.bangladeshtelevision.utilities.reponses.ResponseDTO;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths here are resolved against the Retrofit base URL. Retrofit URL-encodes each path value
 * before substituting it.
 */
public interface BtvApiService {

    @GET("v2/api/deviceHome/{language}/android")
    Object getHomeData(@Path("language") String language,
                       Continuation<? super Response<HomeDataDto>> continuation);

    @POST("v2/api/channel/details_v2/{language}")
    Object channelDetails(
                    @Path("language") String language,
                    @Body ChannelDetailRequest channelDetails,
                       Continuation<? super Response<ChannelDetailDto>> continuation);


    /**
     * This returns a Call instead of suspending, so the caller chooses between execute and
     * enqueue. It calls a different path from publicSuspendCFToken.
     */
    @GET("v2/api/publicCFToken/{uid}/{country}")
    Call<ResponseDTO<String>> publicCFToken(@Path("uid") String uid,
                                         @Path("country") String country);


    @GET("v2/api/publicCFTokenNew/{uid}/{country}")
    Object publicSuspendCFToken(@Path("uid") String uid,
                                @Path("country") String country,
                                Continuation<? super Response<ResponseDTO<String>>> continuation
    );



    /**
     * The Response rule applies here too: an HTTP error comes back as an unsuccessful Response,
     * not as an exception.
     */
    @GET("api/getTotlCount/{identifier}")
    Object getTotalCount( @Path("identifier") String id,
                          Continuation<? super Response<CountDto>> continuation);

}
