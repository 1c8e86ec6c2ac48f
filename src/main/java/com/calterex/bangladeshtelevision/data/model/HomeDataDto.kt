/*
 * Groups the slider list, channel list, country and version that Gson reads together; each stays
 * null when its key is absent.
 */
package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

data class HomeDataDto(
    @SerializedName("slider") val sliders: List<SliderDto>?,
    @SerializedName("channel_list") val channels: List<ChannelDto>?,
    @SerializedName("country") val country: String?,
    @SerializedName("current_version") val currentVersion: Int?
)
