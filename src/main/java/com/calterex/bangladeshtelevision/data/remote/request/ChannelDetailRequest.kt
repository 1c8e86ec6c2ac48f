/*
 * Gson request body that asks for one channel's details, sending its identifier under the JSON key
 * channel_id.
 */
package com.calterex.bangladeshtelevision.data.remote.request

import com.google.gson.annotations.SerializedName
import com.calterex.bangladeshtelevision.utilities.DateTimeUtils

/**
 * Kotlin evaluates defaults on each construction, so date is today's
 * DateTimeUtils.getCurrentDate() value and device is "android" unless the caller passes others.
 */
data class ChannelDetailRequest(
    @SerializedName("channel_id")
    val identifier: String,
    @SerializedName("date")
    val date: String = DateTimeUtils.getCurrentDate(),
    @SerializedName("device")
    val device: String = "android",
)
