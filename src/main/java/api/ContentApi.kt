package api

import com.calterex.bangladeshtelevision.data.model.ChannelDetailDto
import com.calterex.bangladeshtelevision.data.model.CountDto
import com.calterex.bangladeshtelevision.data.model.HomeDataDto
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ResponseDTO
import retrofit2.Call

/**
 * The content calls take the language (or the channel id) as a plain string on every call; this
 * interface holds no state itself.
 */
interface ContentApi {

    suspend fun fetchChannelDetail(id: String, request: ChannelDetailRequest): ApiResponse<ChannelDetailDto>

    suspend fun getHomeData(token: String): ApiResponse<HomeDataDto>

    suspend fun getTotalCount(token: String): ApiResponse<CountDto>

    /**
     * Returns a Call for the caller to run. publicSuspendCFToken takes the same two arguments but
     * suspends, and wraps the ResponseDTO in ApiResponse.
     */
    fun publicCFToken(uid: String, country: String): Call<ResponseDTO<String?>>

    suspend fun publicSuspendCFToken(uid: String, country: String): ApiResponse<ResponseDTO<String>>
}
