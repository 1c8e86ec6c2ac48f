/*
 * Implements ContentApi over the content service. The suspend methods route each service call
 * through the inherited apiRequest to produce an ApiResponse. publicCFToken instead hands back a
 * raw Retrofit Call, so the caller decides when to execute or enqueue it. Apart from the injected
 * service, no state is held.
 */
package api

import com.calterex.bangladeshtelevision.data.model.ChannelDetailDto
import com.calterex.bangladeshtelevision.data.model.CountDto
import com.calterex.bangladeshtelevision.data.model.HomeDataDto
import com.calterex.bangladeshtelevision.data.remote.api.BtvApiService
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.utilities.middleware.SafeApiRequest
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ResponseDTO
import retrofit2.Call

class BtvDataSourceImpl(val apiService: BtvApiService) : SafeApiRequest(),
    ContentApi {
    /**
     * The id and request are forwarded as named arguments without validation.
     */
    override suspend fun fetchChannelDetail(
        id: String, request: ChannelDetailRequest
    ): ApiResponse<ChannelDetailDto> {
        return apiRequest { apiService.channelDetails(id = id, request = request) }
    }

    override suspend fun getHomeData(token: String): ApiResponse<HomeDataDto> {
        return apiRequest { apiService.getHomeData(token = token) }
    }

    override suspend fun getTotalCount(token: String): ApiResponse<CountDto> {
        return apiRequest { apiService.getTotalCount(token = token) }
    }

    /**
     * This method is not suspend and skips apiRequest, so any network or HTTP failure appears only
     * when the caller runs the Call.
     */
    override fun publicCFToken(
        uid: String,
        country: String
    ): Call<ResponseDTO<String?>> {
        return apiService.publicCFToken(uid, country)
    }

    /**
     * This is the suspend counterpart of publicCFToken. Its payload is a non-null
     * ResponseDTO<String>, unlike the nullable String inside the Call version.
     */
    override suspend fun publicSuspendCFToken(
        uid: String,
        country: String
    ): ApiResponse<ResponseDTO<String>> {
        return apiRequest { apiService.publicSuspendCFToken(uid, country) }
    }
}
