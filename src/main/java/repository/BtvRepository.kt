package repository

import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.domain.model.ChannelDetail
import com.calterex.bangladeshtelevision.domain.model.Count
import com.calterex.bangladeshtelevision.domain.model.HomeData
import com.calterex.bangladeshtelevision.utilities.Resource

/** The content backend: home screen, channel details with the day's guide, viewers, stream token. */
interface BtvRepository {
    suspend fun channelDetail(request: ChannelDetailRequest): Resource<ChannelDetail>

    suspend fun getHomeData(): Resource<HomeData>

    suspend fun getTotalCount(id: String): Resource<Count>

    suspend fun publicSuspendCFToken(id: String, country: String): Resource<String>
}
