package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

/** One channel with its program guide for the asked date; channel is null when it is unknown. */
data class ChannelDetailDto(
    @SerializedName("current_time") val currentTime: Long?,
    @SerializedName("channel") val channel: ChannelDto?,
    @SerializedName("program_guides") val programGuides: List<ProgramGuideDto>?
)
