package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in account. status is the server's own verdict: only 200 is a sign-in.
 */
data class UserDto(
    @SerializedName("id") val id: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("connected_device_name") val connectedDeviceName: String?,
    @SerializedName("status") val status: Int
)
