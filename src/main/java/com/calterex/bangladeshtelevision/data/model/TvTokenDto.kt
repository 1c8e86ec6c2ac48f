package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

/** The code a TV shows for pairing, and how long it stays valid (ms). */
data class TvTokenDto(
    @SerializedName("token") val token: String?,
    @SerializedName("time_to_leave") val timeToLeave: Long?
)
