package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

/** The answer to a phone that paired a TV: a message and the TV's name. */
data class VerifyTvTokenDto(
    @SerializedName("message") val message: String?,
    @SerializedName("name") val name: String?
)
