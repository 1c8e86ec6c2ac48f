package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

/** One banner of the home screen's slider. */
data class SliderDto(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("poster") val poster: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("video_url") val videoUrl: String?
)
